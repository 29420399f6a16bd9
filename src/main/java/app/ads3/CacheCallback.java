package app.ads3;

/** Kind 0: told how the cache key stage ended; the returned result does not depend on it. */
public final class CacheCallback implements Callback3 {
    public final int kind;
    public final CacheServiceClient client;

    public CacheCallback(int kind, CacheServiceClient client) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public final void onFailure(Throwable th) {
        AdLog.warnWithThrowable("Unable to get the cache key.", th);
    }

    @Override
    public final void onSuccess(Object key) {
    }
}
