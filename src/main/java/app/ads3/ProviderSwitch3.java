/*
 * One provider whose get builds a different object depending on the type code fixed at
 * construction. Codes 0, 2 and 3 pair the provider's value with the default thread-pool executor
 * in an ExecutorTask. Code 1 builds a flag-gated set of dispatch tasks, and code 4 builds an
 * AdEventListener from a context and signals. Any other code, including the 5 set by the AdModule
 * constructor, wraps a ResponseSource in a ResponseFactory. Each call fetches fresh values from
 * its providers.
 */
package app.ads3;

import android.content.Context;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class ProviderSwitch3 implements ProviderContract {
    public final int type;
    public final Object argument;
    public final Provider3 provider;

    public ProviderSwitch3(Provider3 provider, Provider3 argument, int type) {
        this.type = type;
        this.provider = provider;
        this.argument = argument;
    }

    public ProviderSwitch3(AdModule module, Provider3 provider) {
        this.type = 5;
        this.argument = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Example: built with type 3, get casts provider.get() to ExecutionResult and returns new
        // ExecutorTask(result, ThreadPools.defaultExecutor).
        switch (this.type) {
            case 0: {
                AppServiceImpl record = (AppServiceImpl) this.provider.get();
                ExecutorKey executor = ThreadPools.defaultExecutor;
                Preconditions.checkNotNull(executor);
                return new ExecutorTask(record, executor);
            }
            case 1: {
                ExecutorKey executor = ThreadPools.defaultExecutor;
                Preconditions.checkNotNull(executor);
                EventSourceModule module = (EventSourceModule) (Provider3) this.argument;
                EventSource source = (EventSource) module.sourceProvider.get();
                Map map = ((MapProvider) module.mapProvider).get();
                EventSourceDispatcher dispatcher = new EventSourceDispatcher(source, map);
                BooleanFlag flag = ClickKeys.EVENT_DISPATCH_FLAG;
                Set set;
                // With the dispatch flag off the result is an empty set, so consumers get no
                // dispatcher task; with it on, the set holds exactly one task wrapping the new
                // dispatcher.
                if ((Boolean) ads.client.AdsServices.INSTANCE.flagStore.get(flag)) {
                    set = Collections.singleton(new ExecutorTask(dispatcher, executor));
                } else {
                    set = Collections.emptySet();
                }
                Preconditions.checkNotNull(set);
                return set;
            }
            case 2: {
                Object record = this.provider.get();
                ExecutorKey executor = ThreadPools.defaultExecutor;
                Preconditions.checkNotNull(executor);
                return new ExecutorTask(record, executor);
            }
            case 3: {
                ExecutionResult result = (ExecutionResult) this.provider.get();
                ExecutorKey executor = ThreadPools.defaultExecutor;
                Preconditions.checkNotNull(executor);
                return new ExecutorTask(result, executor);
            }
            case 4: {
                // Case 4 needs provider to be a ContextProvider2 and argument a Provider3 that
                // yields a SignalsResult; other types fail with ClassCastException.
                Context context = ((ContextProvider2) this.provider).getContext2();
                SignalsResult signals = (SignalsResult) ((Provider3) this.argument).get();
                return new AdEventListener(context, signals);
            }
            default: {
                ResponseSource source = (ResponseSource) this.provider.get();
                return new ResponseFactory(source);
            }
        }
    }
}
