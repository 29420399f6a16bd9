/*
 * Factory whose get builds one of three objects chosen by id, each bound to the default executor
 * from ThreadPools. Ids 0 and 1 wrap the provided source in an ExecutorTask; any other id builds
 * an ExpiringSupplier over a context signal source and otherProvider's result.
 */
package app.ads3;

import android.content.Context;

public final class ComponentFactory2 implements ProviderContract {
    public final int id;
    public final Provider3 provider;
    public final Provider3 otherProvider;

    public ComponentFactory2(Provider3 provider, Provider3 otherProvider, int id) {
        this.id = id;
        this.provider = provider;
        this.otherProvider = otherProvider;
    }

    @Override
    public final Object get() {
        // Ids 0 and 1 differ only in the cast applied to provider's result; a provider of the
        // wrong type fails with ClassCastException.
        switch (this.id) {
            case 0:
                AdEventSource eventSource = (AdEventSource) this.provider.get();
                ExecutorKey executorKeyDefaultExecutor = ThreadPools.defaultExecutor;
                Preconditions.checkProvidesNotNull(executorKeyDefaultExecutor);
                return new ExecutorTask(eventSource, executorKeyDefaultExecutor);
            case 1:
                ClearcutEventLogger logger = (ClearcutEventLogger) this.provider.get();
                ExecutorKey executor = ThreadPools.defaultExecutor;
                Preconditions.checkProvidesNotNull(executor);
                return new ExecutorTask(logger, executor);
            default:
                // In this case provider itself must be a ContextProviderFactory whose inner
                // provider is a ContextProvider2. provider.get is not called, and the Context is
                // read straight from the inner provider.
                ContextProviderFactory contextFactory = (ContextProviderFactory) this.provider;
                ExecutorKey executorKeyDefaultExecutor2 = ThreadPools.defaultExecutor;
                Preconditions.checkProvidesNotNull(executorKeyDefaultExecutor2);
                ContextProvider2 contextProvider = (ContextProvider2) contextFactory.provider;
                Context context = contextProvider.getContext2();
                ContextSignalSource signalSource = new ContextSignalSource(context, executorKeyDefaultExecutor2);
                q4.AdResult adResult = (q4.AdResult) this.otherProvider.get();
                // 10000 is passed to ExpiringSupplier exactly as written.
                return new ExpiringSupplier(signalSource, 10000L, adResult);
        }
    }
}
