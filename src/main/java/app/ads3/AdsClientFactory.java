/*
 * Provider that builds a new AdIdFetcher on each get call from the context and executor providers,
 * the shared default executor and an int read from the config holder.
 */
package app.ads3;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class AdsClientFactory implements ProviderContract {
    public final Provider3 contextSource;
    public final Provider3 executorSource;
    public final Provider3 configSource;

    public AdsClientFactory(ContextProvider2 provider1, Provider3 provider2, ValueHolder2 provider3) {
        this.contextSource = provider1;
        this.executorSource = provider2;
        this.configSource = provider3;
    }

    /**
     * The sources are stored as Provider3 but cast back to ContextProvider2 and ValueHolder2 here,
     * matching the constructor's parameter types. A fresh EmptyHolder3 is made on every call.
     */
    @Override
    public final Object get() {
        EmptyHolder3 emptyHolder3 = new EmptyHolder3();
        Context context = ((ContextProvider2) this.contextSource).getContext2();
        ScheduledExecutorService executor = (ScheduledExecutorService) this.executorSource.get();
        ExecutorKey executorKey = ThreadPools.defaultExecutor;
        // The shared default executor must be non-null. Otherwise get fails here.
        Preconditions.checkProvidesNotNull(executorKey);
        int intValue = ((ValueHolder2) this.configSource).reader.bytesRead;
        return new AdIdFetcher(emptyHolder3, context, executor, executorKey, intValue);
    }
}
