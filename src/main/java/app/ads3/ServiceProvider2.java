/*
 * Provider that builds a StartupTask from twelve injected providers. Each get call resolves all of
 * them again and passes the results in constructor order. That order is context, session, an
 * ExecutorWrapper, a ThirdData, an ExecutorTask, a SignalFactory, the analytics bridge, a
 * CacheState, a ServiceBundle, an OfflineSignalHolder, a CuiMonitor and a LiteSdkBridge instance.
 */
package app.ads3;

public final class ServiceProvider2 implements Provider3 {
    public final Provider3 contextProvider;
    public final Provider3 executorProvider;
    public final Provider3 firebaseAnalyticsBridgeProvider;
    public final Provider3 gcacheProvider;
    /**
     * Holds the provider passed as gmaSignalsFactoryProvider, whose value get casts to
     * SignalFactory.
     */
    public final Provider3 gmaSigProvider;
    public final Provider3 offlineAdManagerProvider;
    public final Provider3 offlineSignalsProvider;
    /**
     * Holds a SupplierAdapter; get reads its contextProvider directly and never calls get on the
     * adapter itself.
     */
    public final Provider3 preferenceServiceProvider;
    public final Provider3 sapiProvider;
    public final Provider3 serviceStateProvider;
    public final Provider3 sessionProvider;
    /**
     * The value of this provider is cast to CuiMonitor, not to an executor type.
     */
    public final Provider3 taskExecutorProvider;

    public ServiceProvider2(ContextProvider2 contextProvider, SessionProvider2 sessionProvider,
                            Provider3 executorProvider, Provider3 sapiProvider,
                            Provider3 offlineAdManagerProvider, Provider3 gmaSignalsFactoryProvider,
                            Provider3 firebaseAnalyticsBridgeProvider, Provider3 gCacheProvider,
                            Provider3 serviceStateProvider, OfflineSignalsModule offlineSignalsProvider,
                            Provider3 taskExecutorProvider, SupplierAdapter preferenceServiceProvider) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.executorProvider = executorProvider;
        this.sapiProvider = sapiProvider;
        this.offlineAdManagerProvider = offlineAdManagerProvider;
        this.gmaSigProvider = gmaSignalsFactoryProvider;
        this.firebaseAnalyticsBridgeProvider = firebaseAnalyticsBridgeProvider;
        this.gcacheProvider = gCacheProvider;
        this.serviceStateProvider = serviceStateProvider;
        // get reads this module's offlineSignals.signals field directly and wraps it in a new
        // OfflineSignalHolder on each call.
        this.offlineSignalsProvider = offlineSignalsProvider;
        this.taskExecutorProvider = taskExecutorProvider;
        this.preferenceServiceProvider = preferenceServiceProvider;
    }

    @Override
    public final Object get() {
        // The casts follow the constructor's parameter types, so a provider that yields another
        // type fails with ClassCastException here, not at construction.
        return new StartupTask(((ContextProvider2) this.contextProvider).getContext2(), ((SessionProvider2) this.sessionProvider).getSession(),
                (ExecutorWrapper) this.executorProvider.get(), (ThirdData) this.sapiProvider.get(),
                (ExecutorTask) this.offlineAdManagerProvider.get(), (SignalFactory) this.gmaSigProvider.get(),
                (FirebaseAnalyticsBridge) this.firebaseAnalyticsBridgeProvider.get(), (CacheState) this.gcacheProvider.get(),
                (ServiceBundle) this.serviceStateProvider.get(),
                new OfflineSignalHolder(((OfflineSignalsModule) this.offlineSignalsProvider).offlineSignals.signals),
                (CuiMonitor) this.taskExecutorProvider.get(),
                LiteSdkBridge.getInstance(((SupplierAdapter) this.preferenceServiceProvider).contextProvider.getContext2()));
    }
}
