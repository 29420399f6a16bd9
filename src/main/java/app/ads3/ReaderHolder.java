/*
 * Keeps a data source and builds two readers from it: first a primary reader from the ad context,
 * then a secondary reader that takes that primary reader plus the source's adapter callback.
 */
package app.ads3;

public final class ReaderHolder {
  public final DataSource source;
  public final PrimaryReader primaryReader;
  public final SecondaryReader secondaryReader;
  public ReaderHolder(DataSource source, AdContext context) {
    this.source = source;
    this.primaryReader = new PrimaryReader(context);
    IAdapterCallback adapterCallback = source.adapterCallback;
    this.secondaryReader = new SecondaryReader(this.primaryReader, adapterCallback);
  }
}
