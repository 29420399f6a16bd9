/*
 * Holds a Format and always reports the same fixed constant as its count.
 */
package app.ads3;

public final class SourceTypeId implements CountProvider {

  public final Format source;

  public SourceTypeId(Format source) {
    this.source = source;
  }

  @Override
  public final int getCount() {
    return 0x66727473;
  }
}
