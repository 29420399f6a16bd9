package app.ads3;

/** The settings a GcacheDataSource is made with: where its cache connection times are counted. */
public final class GcacheConfig {
    public final CacheTimer timer;

    public GcacheConfig(CacheTimer timer) {
        this.timer = timer;
    }
}
