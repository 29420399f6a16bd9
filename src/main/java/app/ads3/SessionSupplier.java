/*
 * Supplies a new DeferredTask on each get call. It builds the task from the default executor key
 * and from values fetched again from three stored providers. Nothing is cached, so every call
 * queries all three providers.
 */
package app.ads3;

public final class SessionSupplier implements ProviderContract {
    public final Provider3 firstSource;
    public final Provider3 secondSource;
    public final Provider3 thirdSource;

    public SessionSupplier(Provider3 adRequestInfo2Provider,
                           SessionProvider2 versionInfoProvider,
                           StreamConfigAdapter requestThrottlerProvider) {
        firstSource = adRequestInfo2Provider;
        secondSource = versionInfoProvider;
        thirdSource = requestThrottlerProvider;
    }

    @Override
    public final Object get() {
        ExecutorKey executorKey = ThreadPools.defaultExecutor;
        // The executor key is checked before any provider is called, so a null key fails first.
        Preconditions.checkProvidesNotNull(executorKey);
        // The first and third sources must really be DataSource and StreamConfigAdapter, or these
        // casts throw.
        AdRequestInfo2 adRequestInfo2 = ((DataSource) firstSource).getRequestInfo();
        VersionInfo versionInfo = ((SessionProvider2) secondSource).getSession();
        RequestThrottler requestThrottler = ((StreamConfigAdapter) thirdSource).get();
        return new DeferredTask(executorKey, adRequestInfo2, versionInfo, requestThrottler);
    }
}
