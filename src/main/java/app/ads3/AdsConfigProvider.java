/*
 * Supplies an ExecutorTask that pairs the default executor with one of two task sources, chosen on
 * each get() by the USE_ALTERNATE_TASK_SOURCE config flag: true selects the second provider's
 * AlternateTaskSource, false selects the first provider's PrimaryTaskSource.
 */
package app.ads3;

public final class AdsConfigProvider implements ProviderContract {
    public final Provider3 secondProvider;
    public final Provider3 firstProvider;

    public AdsConfigProvider(Provider3 firstProvider, Provider3 secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        PrimaryTaskSource pollingtask = (PrimaryTaskSource) this.firstProvider.get();
        ExecutorKey executorKey = ThreadPools.defaultExecutor;
        Preconditions.checkProvidesNotNull(executorKey);
        // Both providers are queried before the flag is read, so each call obtains both sources
        // even though one is discarded.
        AlternateTaskSource pollingtask1 = (AlternateTaskSource) this.secondProvider.get();
        ConfigKey pollingtask2 = ClickKeys.USE_ALTERNATE_TASK_SOURCE;
        ads.client.AdsServices pollingtask3 = ads.client.AdsServices.INSTANCE;
        Boolean pollingtask5 = (Boolean) pollingtask3.rpService.get(pollingtask2);
        boolean pollingtask6 = pollingtask5.booleanValue();
        if (pollingtask6) {
            ExecutorTask pollingtask4 = new ExecutorTask(pollingtask1, executorKey);
            return pollingtask4;
        }
        ExecutorTask pollingtask4 = new ExecutorTask(pollingtask, executorKey);
        return pollingtask4;
    }
}
