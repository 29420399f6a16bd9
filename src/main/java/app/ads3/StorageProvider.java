/*
 * Returns a new ExecutorComponent on the shared default executor on each get, after a null check
 * on that executor and a call to the context provider.
 */
package app.ads3;

public final class StorageProvider implements Provider3 {
    public final Provider3 providerSource;

    @Override
    public final Object get() {
        ExecutorKey executorKey = ThreadPools.defaultExecutor;
        Preconditions.checkProvidesNotNull(executorKey);
        ((ContextProvider2) this.providerSource).getContext2();
        return new ExecutorComponent(executorKey);
    }

    public StorageProvider(ContextProvider2 contextProvider) {
        this.providerSource = contextProvider;
    }
}
