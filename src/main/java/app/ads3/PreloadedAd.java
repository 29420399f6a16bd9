package app.ads3;

/**
 * What a cache gives for a load: the request component, and the ad already loaded for it or,
 * when there is none, the request that the network fetch is to use.
 */
public final class PreloadedAd {
    public final CachedResponse response;
    public final FirstData cache;
    public final Object request;

    public PreloadedAd(CachedResponse response, FirstData cache, Object request) {
        this.response = response;
        this.cache = cache;
        this.request = request;
    }
}
