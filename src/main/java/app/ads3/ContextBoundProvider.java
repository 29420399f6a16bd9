/*
 * Provider whose get builds a new CallableTask around the shared default executor key on every
 * call.
 */
package app.ads3;

import android.content.Context;

public final class ContextBoundProvider
implements ProviderContract {
    public final Provider3 contextProvider;

    @Override
    public final Object get() {
        Context context = (Context)this.contextProvider.get();
        ExecutorKey executorKey = ThreadPools.defaultExecutor;
        // Fails fast if the shared default executor key is null.
        Preconditions.checkProvidesNotNull(executorKey);
        return new CallableTask(executorKey);
    }

    public ContextBoundProvider(Provider3 provider3) {
        this.contextProvider = provider3;
    }
}
