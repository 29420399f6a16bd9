package app.ads3;

/** Kind 0: once the cache key is had, the call's signals are built and kept as its response. */
public final class ResultCheck implements Transformer {
    public final int kind;
    public final CachedCall call;

    public ResultCheck(int kind, CachedCall call) {
        this.kind = kind;
        this.call = call;
    }

    @Override
    public final Object apply(Object cacheKey) {
        call.cachedResponse = new ResponseHolder2(null, call.buildSignals());
        return call.cachedResponse;
    }
}
