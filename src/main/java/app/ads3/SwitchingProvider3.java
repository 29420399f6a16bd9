/*
 * Provider that builds a new object from its two inner providers on every get. Kind 0 yields an
 * ExecutorTask from a ListenerMux and an Executor; any other kind yields a ParamsTask from a
 * ParamsHolder and a Serializer.
 */
package app.ads3;

import java.util.concurrent.Executor;

public final class SwitchingProvider3 implements ProviderContract {
    public final Provider3 first;
    public final int kind;
    public final Provider3 second;

    public SwitchingProvider3(Provider3 provider, Provider3 provider2, int i) {
        this.kind = i;
        this.first = provider;
        this.second = provider2;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new ExecutorTask((ListenerMux) this.first.get(), (Executor) this.second.get());
            default:
                return new ParamsTask((ParamsHolder) this.first.get(), (Serializer) this.second.get());
        }
    }
}
