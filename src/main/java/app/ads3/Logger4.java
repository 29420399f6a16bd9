package app.ads3;

/**
 * Provides the default executor; the factories that hold one read ThreadPools.defaultExecutor
 * directly, the same value.
 */
public final class Logger4 implements ProviderContract {
    @Override
    public final ExecutorKey get() {
        ExecutorKey executorKey = ThreadPools.defaultExecutor;
        Preconditions.checkProvidesNotNull(executorKey);
        return executorKey;
    }
}
