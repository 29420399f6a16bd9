package app.ads3;

/**
 * The request component of one ad load, which a cache may hold: the request it serves, the data
 * cached with it, the client of the cache service and the request for its signals.
 */
public interface CachedResponse {
    AdRequestInfo2 getRequestInfo();

    Object getCachedData();

    CacheServiceClient getCacheServiceClient();

    FutureTransformer signalRequest();

    PreloadRequestConfig getRequestConfig();
}
