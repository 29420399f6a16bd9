package app.ads3;

import app.util.FutureUtils;

/**
 * Kinds 1 and 2: the fallbacks of ConsentSignalProvider (app set id) and ErrorRecoveringTask (kind 1),
 * and AdIdFetcher (ad id, kind 2), once the lookup failed: no signal (null, which the signal writers skip). Kind 3: a CachingFetcher takes the preloaded ad it claimed from the load
 * queue.
 */
public class FallbackFunction implements ResponseConverter {
    public final int kind;
    public final Object owner;

    public FallbackFunction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public ExecutionResult convert(Object value) {
        if (kind == 3) {
            return ((CachingFetcher) owner).fetchCached((PreloadedAd) value, null);
        }
        return FutureUtils.immediateFuture(null);
    }
}
