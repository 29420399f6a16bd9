package app.ads3;

/**
 * The GET_CACHE_KEY stage's step: the key that the client's key source gave, handed on as the
 * cache key. Reached only with SEPARATE_URL_GENERATION on.
 */
public final class CacheKeyCallable implements Transformer {
    public final CacheServiceClient client;
    public final CacheConfig params;

    public CacheKeyCallable(CacheServiceClient client, CacheConfig params) {
        this.client = client;
        this.params = params;
    }

    @Override
    public final Object apply(Object key) {
        return key;
    }
}
