/*
 * Holds text plus either an asset name (kind 1) or an Asset object (kind 2); the other field is
 * always null.
 */
package app.ads3;

public final class TextOrAssetHolder {
  public final String text;
  public final String assetName;
  public final Asset asset;
  public final int kind;
  public TextOrAssetHolder(String text, Asset asset) {
    this.kind = 2;
    this.text = text;
    this.assetName = null;
    this.asset = asset;
  }

  public TextOrAssetHolder(String text, String asset) {
    this.kind = 1;
    this.text = text;
    this.assetName = asset;
    this.asset = null;
  }
}
