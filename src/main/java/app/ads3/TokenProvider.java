/*
 * Each get builds a new ExecutorTask that pairs the wrapped provider's ServiceState with the
 * shared default executor, after passing that executor to Preconditions.checkProvidesNotNull.
 */
package app.ads3;

public final class TokenProvider implements ProviderContract {
    public final Provider3 provider;

    @Override
    public final Object get() {
        ExecutorKey executorKey = ThreadPools.defaultExecutor;
        Preconditions.checkProvidesNotNull(executorKey);
        return new ExecutorTask((ServiceState) this.provider.get(), executorKey);
    }

    public TokenProvider(Provider3 provider2) {
        this.provider = provider2;
    }
}
