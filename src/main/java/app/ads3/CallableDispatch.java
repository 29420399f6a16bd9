/*
 * Runs one of two tasks picked by kind: kind 0 enqueues a GcacheDataSource's cache entry on the
 * shared job scheduler, and any other kind wraps an ExpansionSource's payload in an
 * ExpansionResult.
 */
package app.ads3;

import java.util.concurrent.Callable;

public final class CallableDispatch implements Callable {
    public final Object payload;
    public final int kind; // selects which task call() runs

    public CallableDispatch(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                // The payload must match the kind, or this cast throws ClassCastException.
                GcacheDataSource src = (GcacheDataSource) payload;
                return ContextHolder.instance.services.jobScheduler.enqueue(src.cacheEntry);
            }
            default: {
                ExpansionSource src = (ExpansionSource) payload;
                return new ExpansionResult(src.payload);
            }
        }
    }
}
