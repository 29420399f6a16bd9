/*
 * Provider that combines an Android context with the ad unit id from the current request info into
 * an AdUnitContext. A new object is built on each get() call.
 */
package app.ads3;

public final class ContextConfigFactory implements ProviderContract {
    public final Provider3 contextProvider;
    public final Provider3 configProvider;

    public ContextConfigFactory(ContextProvider2 contextProvider2, DataSource dataSource) {
        this.contextProvider = contextProvider2;
        this.configProvider = dataSource;
    }

    @Override
    public final Object get() {
        // The casts require the fields to hold the ContextProvider2 and DataSource passed to the
        // constructor. The request info is read again on every call.
        ContextProvider2 contextProvider2 = (ContextProvider2) this.contextProvider;
        return new AdUnitContext(contextProvider2.getContext2(), ((DataSource) this.configProvider).getRequestInfo().adUnitId);
    }
}
