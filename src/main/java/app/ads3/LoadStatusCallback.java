package app.ads3;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Sets a LegacyCounter's status once its future completes: 1 once it succeeds, -1 once it fails,
 * as PendingLoad does. Kind 1 is the only kind.
 */
public final class LoadStatusCallback implements Callback3 {
    public final int kind;
    public final LegacyCounter counter;

    public LoadStatusCallback(int kind, LegacyCounter counter) {
        this.kind = kind;
        this.counter = counter;
    }

    @Override
    public final void onFailure(Throwable th) {
        ((AtomicInteger) counter.second).set(-1);
    }

    @Override
    public final void onSuccess(Object obj) {
        ((AtomicInteger) counter.second).set(1);
    }
}
