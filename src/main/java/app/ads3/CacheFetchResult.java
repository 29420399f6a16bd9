package app.ads3;

/**
 * What the cache lookup of a load gave: the key of the request's signals, the preloaded ad when
 * the cache had one, and the error that the network load is to carry otherwise.
 */
public final class CacheFetchResult {
    public final AdKey signals;
    public final PreloadedAd cachedResponse;
    public final AdRequestParcel metadata;

    public CacheFetchResult(AdKey signals, PreloadedAd cachedResponse, AdRequestParcel metadata) {
        this.signals = signals;
        this.cachedResponse = cachedResponse;
        this.metadata = metadata;
    }
}
