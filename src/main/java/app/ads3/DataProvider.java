package app.ads3;

/** Gives the DataItem that PairedProvider pairs with the CSI info. */
public interface DataProvider extends ProviderContract<DataItem> {
}
