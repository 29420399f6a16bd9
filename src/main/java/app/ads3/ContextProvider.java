/*
 * Supplies a new LoadCallbackHandler on each get call, pulling its six inputs from the stored
 * providers at that moment. The constructor fills fields in a different order from their
 * declaration: the fifth argument becomes locationSource and the second becomes adConfigSource.
 */
package app.ads3;

public final class ContextProvider implements ProviderContract {
    public final Provider3 contextSource;
    public final Provider3 locationSource;
    public final Provider3 adConfigSource;
    public final Provider3 settingsSource;
    public final Provider3 versionSource;
    public final Provider3 sessionSource;

    @Override
    public final Object get() {
        // adConfigSource is cast back to DataSource, so it must be one at runtime or
        // ClassCastException is thrown.
        return new LoadCallbackHandler(((ContextProvider2) contextSource).getContext2(), ((DataSource) adConfigSource).getRequestInfo(), ((SessionProvider2) settingsSource).getSession(), ((ResultProvider) locationSource).get(), (ResultHolder) versionSource.get(), (CuiMonitor) sessionSource.get());
    }

    public ContextProvider(ContextProvider2 provider2, Provider3 provider3, SessionProvider2 provider4, ResultProvider provider5, Provider3 provider6, Provider3 provider7) {
        this.contextSource = provider2;
        this.adConfigSource = provider3;
        this.settingsSource = provider4;
        this.locationSource = provider5;
        this.versionSource = provider6;
        this.sessionSource = provider7;
    }
}
