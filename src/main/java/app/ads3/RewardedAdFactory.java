/*
 * Provider that builds a new rewarded ad implementation on every get call. It combines the ad
 * component factory, the default executor, an assets pipeline, a request pool and UX settings. The
 * pipeline is assembled from the loader factory's services and scheduler providers around the same
 * executor.
 */
package app.ads3;

public final class RewardedAdFactory implements ProviderContract {
    public final Provider3 adComponentProvider;
    public final Provider3 holder;
    public final Provider3 requestPoolProvider;
    public final Provider3 uxProvider;

    public RewardedAdFactory(Provider3 adComponentProvider, AssetsLoaderFactory holder, Provider3 requestPoolProvider, Provider3 uxProvider) {
        this.adComponentProvider = adComponentProvider;
        // Kept as a plain provider but cast back to AssetsLoaderFactory in get to reach its inner
        // providers.
        this.holder = holder;
        this.requestPoolProvider = requestPoolProvider;
        this.uxProvider = uxProvider;
    }

    @Override
    public final Object get() {
        AdComponentFactory2 adComponentFactory2 = (AdComponentFactory2) this.adComponentProvider.get();
        // One executor is shared by the pipeline, its executor holder and the rewarded ad.
        ExecutorKey executorKey = ThreadPools.defaultExecutor;
        Preconditions.checkProvidesNotNull(executorKey);
        AssetsLoaderFactory loaderFactory = (AssetsLoaderFactory) this.holder;
        loaderFactory.getClass();
        Preconditions.checkProvidesNotNull(executorKey);
        AdAssetsLoader assetsLoader = ((ServicesProvider) loaderFactory.servicesProvider).get();
        SchedulerBoundProvider schedulerBoundProvider = (SchedulerBoundProvider) loaderFactory.schedulerProvider;
        schedulerBoundProvider.getClass();
        // Pairs the shared executor with a fresh object from the scheduler's provider.
        ExecutorHolder executorHolder = new ExecutorHolder(executorKey, ((ServicesProvider) schedulerBoundProvider.provider).get());
        AssetsPipeline assetsPipeline = new AssetsPipeline(executorKey, assetsLoader, executorHolder);
        // Request pool and UX settings are fetched from their providers on every call, not cached.
        return new RewardedAdImpl(adComponentFactory2, executorKey, assetsPipeline, (RequestPool) this.requestPoolProvider.get(), (UxSettings) this.uxProvider.get());
    }
}
