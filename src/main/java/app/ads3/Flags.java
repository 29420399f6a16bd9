package app.ads3;

public final class Flags{
    public static final Flag URL_CACHE_MAX_SIZE;
    public static final Flag SEPARATE_URL_GENERATION = Flag.booleanFlag("gads:separate_url_generation:enabled", false);
    public static final Flag TRACKER_START_TIME = Flag.longFlag("gads:activity_tracker:start_time_ms", 0L);
    public static final Flag USE_REQUEST_ID_AS_CACHE_KEY = Flag.booleanFlag("gads:use_request_id_as_url_cache_key:enabled", false);

    static {
        Long valueOf = Long.valueOf(200);
        URL_CACHE_MAX_SIZE = Flag.longFlag("gads:url_cache:max_size", valueOf.longValue());
    }
}
