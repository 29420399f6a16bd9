package app.ads3;

import java.util.concurrent.Executor;

/**
 * One load through a CachedRequestHandler: the store it looks in, the request component, and the
 * response the cache gives, which stays null while the store holds no ad for the load (an
 * AdConfigHolder keeps only the times of its requests).
 */
public final class CachedCall {
    public final ResultStore store;
    public final CachedResponse context;
    public final Executor executor;
    public ResponseHolder2 cachedResponse;

    public CachedCall(ResultStore store, CachedResponse context, Executor executor) {
        this.store = store;
        this.context = context;
        this.executor = executor;
    }

    /** The key of this load's signals; AdKey holds nothing, so each load has its own. */
    public final AdKey buildSignals() {
        return new AdKey();
    }
}
