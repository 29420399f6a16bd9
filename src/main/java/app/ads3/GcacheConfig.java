package app.ads3;

import android.content.Context;

/**
 * The settings a GcacheDataSource is made with: its context (endpoint), the requester's cache key
 * (requestType), the query flags (timeout) and where its cache connection times are counted.
 */
public final class GcacheConfig {
    public final Context endpoint;
    public final String requestType;
    public final int timeout;
    public final CacheTimer timer;

    public GcacheConfig(Context endpoint, String requestType, int timeout, CacheTimer timer) {
        this.endpoint = endpoint;
        this.requestType = requestType;
        this.timeout = timeout;
        this.timer = timer;
    }
}
