/*
 * Callable that, on each call, wraps the provider's signals, read at call time, in a new
 * SignalResult.
 */
package app.ads3;

import java.util.concurrent.Callable;

public final class FactoryCallable implements Callable {
    public final SignalTaskProvider source;

    public FactoryCallable(SignalTaskProvider signalTaskProvider) {
        this.source = signalTaskProvider;
    }

    @Override
    public final Object call() {
        return new SignalResult(this.source.signals);
    }
}
