package app.ads3;

/** When the cache key could not be had, the call's signals are built and kept as its response. */
public final class CacheFallback implements Transformer {
    public final CachedCall call;

    public CacheFallback(CachedCall call) {
        this.call = call;
    }

    @Override
    public final Object apply(Object error) {
        call.cachedResponse = new ResponseHolder2(null, call.buildSignals());
        return call.cachedResponse;
    }
}
