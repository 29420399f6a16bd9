package app.ads3;

public final class Flags{
    /** Whether large native ad images are decoded at a reduced size. */
    /** How long two fingers must rest on an ad before the debug menu opens. */
    public static final LongFlag debugGestureDelayMs = Flag.longFlag("gads:debug_hold_gesture:time_millis", 2000L);
    /** PrivacyFlagProvider's fallback when its settings hold no value: an unnamed flag, off. */
    public static final Flag privacyFlag = new Flag<>(false);
    public static final BooleanFlag adInspectorEnabled = Flag.create("gads:inspector:enabled", false);
    /** The asset URLs to fetch through Play services; empty, so none, unless set. */
    public static final StringConfigKey ASSET_PATTERN = Flag.ofString("gads:gmscore_asset_pattern", "");
    public static final BooleanFlag imageDownsamplingEnabled = Flag.booleanFlag("gads:image_downsampling:enabled", false);
    /** The most pixels a downsampled native ad image keeps. */
    public static final IntFlag maxImagePixels = new IntFlag("gads:image_downsampling:max_pixels", 1000000);
    /** A vertex shader to use for spherical video in place of the built-in one; empty keeps it. */
    public static final Flag vertexShader = Flag.ofString("gads:spherical_video:vertex_shader", "");
    /** A fragment shader to use for spherical video in place of the built-in one; empty keeps it. */
    public static final Flag fragmentShader = Flag.ofString("gads:spherical_video:fragment_shader", "");
    public static final Flag URL_CACHE_MAX_SIZE;
    public static final Flag SEPARATE_URL_GENERATION = Flag.booleanFlag("gads:separate_url_generation:enabled", false);
    public static final Flag TRACKER_START_TIME = Flag.longFlag("gads:activity_tracker:start_time_ms", 0L);
    public static final Flag USE_REQUEST_ID_AS_CACHE_KEY = Flag.booleanFlag("gads:use_request_id_as_url_cache_key:enabled", false);
    public static final LongFlag BACKGROUND_SESSION_TIMEOUT = Flag.longFlag("gads:background_session_timeout_ms", 1800000L);
    public static final BooleanFlag forceRefresh = Flag.booleanFlag("gads:signals:force_refresh:enabled", false);
    public static final StringConfigKey experimentIds = new StringConfigKey("gads:video_decoder_properties:mime_types", "");
    public static final IntFlag minSdkVersion = new IntFlag("gads:video_decoder_properties:min_sdk", 21);
    public static final BooleanFlag forceZeroServiceVersion = Flag.booleanFlag("gads:force_zero_service_version:enabled", false);
    public static final BooleanFlag sharedScreenReceiverEnabled = Flag.booleanFlag("gads:shared_screen_receiver:enabled", true);
    public static final BooleanFlag useApi33ReceiverRegistration = Flag.booleanFlag("gads:api33_receiver_registration:enabled", true);

    static {
        Long valueOf = Long.valueOf(200);
        URL_CACHE_MAX_SIZE = Flag.longFlag("gads:url_cache:max_size", valueOf.longValue());
    }

    /** CUI monitoring: the period of its pings in milliseconds, and its largest queue. */
    public static final IntFlag pingIntervalFlag = new IntFlag("gads:cui_monitoring_interval_ms", 300000);
    public static final IntFlag maxSizeFlag = new IntFlag("gads:cui_monitoring_max_queue_size", 100);
    public static final StringConfigKey endpointFlag = Flag.ofString("gads:cui_monitoring_url", "");
    /** The JavaScript engine setting handed to a new signals engine; empty, so the default one. */
    public static final StringConfigKey jsEngineFlag = Flag.ofString("gads:js_engine", "");
    /** Whether initialization waits for the analytics bridge's pending work. */
    public static final BooleanFlag flagKey = Flag.booleanFlag("gads:init:wait_for_analytics:enabled", false);
    public static final BooleanFlag NATIVE_LOADED_CALLBACK = Flag.booleanFlag("gads:native_ad_loaded_callback:enabled", true);
    /** Whether a third-party native ad click also runs the ad's overlay listener. */
    public static final BooleanFlag CLICK_REPORT_FLAG = Flag.booleanFlag("gads:native_3p_click:overlay:enabled", false);
    /** Whether a third-party native ad checks its required asset views before tracking. */
    public static final BooleanFlag NATIVE_CLICK_FLAG = Flag.booleanFlag("gads:native_3p_required_assets:enabled", false);
    /** Whether the media asset "3010" is checked by the class of the backend's unwrapped view. */
    public static final BooleanFlag NATIVE_CLICK_FLAG_2 = Flag.booleanFlag("gads:native_3p_required_assets:media_view:enabled", false);
    /** Video precaching: the wait between progress checks, the time limit, the bytes that suffice, and progress reports. */
    public static final LongFlag WAIT_MS = Flag.longFlag("gads:video_stream_cache:wait_ms", 100L);
    public static final LongFlag TIMEOUT_SECONDS = Flag.longFlag("gads:video_stream_cache:limit_time_sec", 300L);
    public static final IntFlag MIN_BYTES = new IntFlag("gads:video_stream_cache:limit_space", 8388608);
    public static final BooleanFlag REPORT_PROGRESS = Flag.booleanFlag("gads:video_stream_cache:report_progress", false);
    /** Whether native video players report their frame rate metrics. */
    public static final BooleanFlag playerMetricsEnabled = Flag.booleanFlag("gads:video:metric_reporting_enabled", false);
    /** When the ad cache service is bound: at initialization, or once the app comes to the foreground; key names ours, both off. */
    public static final BooleanFlag cacheBindOnInit = Flag.booleanFlag("gads:cache:bind_on_init", false);
    public static final BooleanFlag cacheBindOnConfig = Flag.booleanFlag("gads:cache:bind_on_foreground", false);
    /** Whether the adapters' signal query runs without the signal time limit; key name ours, off. */
    public static final BooleanFlag timeoutDisabled = Flag.booleanFlag("gads:adapter_signals:timeout_disabled", false);
}
