package app.ads3;

/** A provider whose get() builds the AdComponents of one ad. */
public interface AdComponentsProvider extends ProviderContract {
    @Override
    AdComponents get();
}
