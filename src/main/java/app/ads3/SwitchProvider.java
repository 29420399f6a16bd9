/*
 * Builds a new object on each get, chosen by kind. Kind 0 uses only the second provider, kind 1
 * both, and any other kind only the first, paired with the shared default executor.
 */
package app.ads3;

import java.util.concurrent.Executor;

public final class SwitchProvider implements Provider3 {
    public final int kind;
    public final Provider3 firstProvider;
    public final Provider3 secondProvider;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                String str = (String) this.secondProvider.get();
                // The flag is read on every call, so successive calls can return different
                // component types if it changes.
                return ((Boolean) ExperimentFlags.recordEventsFlag.getValue()).booleanValue() ? new FlaggedComponent(str) : new LegacyComponent(str);
            case 1:
                ListenerMux listenerMux = (ListenerMux) this.firstProvider.get();
                Executor executor = (Executor) this.secondProvider.get();
                return new ExecutorTask(listenerMux, executor);
            default:
                CallbackResultHolder callbackResultHolder = (CallbackResultHolder) this.firstProvider.get();
                ExecutorKey executorKey = ThreadPools.defaultExecutor;
                Preconditions.checkProvidesNotNull(executorKey);
                return new ExecutorTask(callbackResultHolder, executorKey);
        }
    }

    public SwitchProvider(Provider3 provider5, Provider3 provider52, int i) {
        this.kind = i;
        this.firstProvider = provider5;
        this.secondProvider = provider52;
    }
}
