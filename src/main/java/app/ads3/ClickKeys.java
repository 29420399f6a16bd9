package app.ads3;

import android.content.Context;

/**
 * The ad flags, each with its key and default. init loads the values stored in the
 * "google_ads_flags" preferences once.
 */
public final class ClickKeys {
    public static final BooleanFlag ADS_ENABLED = new BooleanFlag(1, "gads:ads_enabled", Boolean.TRUE);
    public static final BooleanFlag AD_CLOSED_FLAG = new BooleanFlag(1, "gads:ad_closed_flag", Boolean.FALSE);
    public static final BooleanFlag AD_ID_ENABLED = new BooleanFlag(1, "gads:ad_id_enabled", Boolean.TRUE);
    public static final BooleanFlag AD_SETTINGS_CHECK = new BooleanFlag(1, "gads:ad_settings_check", Boolean.FALSE);
    public static final BooleanFlag AD_UNIT_ID_CHECK = new BooleanFlag(1, "gads:ad_unit_id_check", Boolean.FALSE);
    public static final StringConfigKey AEID_PLACEHOLDER = new StringConfigKey("gads:aeid_placeholder", "{AEID}");
    public static final BooleanFlag AGGRESSIVE_MEDIA_CODEC_RELEASE = new BooleanFlag(1, "gads:aggressive_media_codec_release", Boolean.FALSE);
    public static final BooleanFlag ALWAYS_RELOAD = new BooleanFlag(1, "gads:always_reload", Boolean.FALSE);
    public static final BooleanFlag APP_OPEN_ENABLED = new BooleanFlag(1, "gads:app_open_enabled", Boolean.TRUE);
    public static final BooleanFlag APP_OPEN_PRELOAD = new BooleanFlag(1, "gads:app_open_preload", Boolean.FALSE);
    public static final IntFlag APP_OPEN_SLOT_COUNT = new IntFlag("gads:app_open_slot_count", 1);
    public static final IntFlag APP_OPEN_V2_MIN_VERSION = new IntFlag("gads:app_open_v2_min_version", 0);
    public static final BooleanFlag APP_SWITCHED_SIGNAL = new BooleanFlag(1, "gads:app_switched_signal", Boolean.FALSE);
    public static final BooleanFlag AUDIO_METADATA_FLAG = new BooleanFlag(1, "gads:audio_metadata_flag", Boolean.FALSE);
    public static final BooleanFlag BACKGROUND_BLOCK_CHECK = new BooleanFlag(1, "gads:background_block_check", Boolean.FALSE);
    public static final BooleanFlag BACKGROUND_FLAG = new BooleanFlag(1, "gads:background_flag", Boolean.FALSE);
    public static final IntFlag BITMAP_SCALE = new IntFlag("gads:bitmap_scale", 1);
    public static final BooleanFlag BLOCK_IN_BACKGROUND = new BooleanFlag(1, "gads:block_in_background", Boolean.FALSE);
    public static final IntFlag BYTE_BUFFER_PRECACHE_LIMIT = new IntFlag("gads:byte_buffer_precache_limit", 2097152);
    public static final BooleanFlag CACHE_ENABLED = new BooleanFlag(1, "gads:cache_enabled", Boolean.TRUE);
    public static final BooleanFlag CACHE_SERVICE_FLAG = new BooleanFlag(1, "gads:cache_service_flag", Boolean.FALSE);
    public static final ConfigKey COOKIE_SUFFIX = new StringConfigKey("gads:cookie_suffix", "");
    public static final ConfigKey COOKIE_URL = new StringConfigKey("gads:cookie_url", "");
    public static final BooleanFlag CSI_NETWORK = new BooleanFlag(1, "gads:csi_network", Boolean.FALSE);
    public static final BooleanFlag DEBUG_ENABLED = new BooleanFlag(1, "gads:debug_enabled", Boolean.FALSE);
    public static final BooleanFlag DISABLE_OVERRIDE = new BooleanFlag(1, "gads:disable_override", Boolean.FALSE);
    public static final BooleanFlag DYNAMITE_RESOURCES = new BooleanFlag(1, "gads:dynamite_resources", Boolean.FALSE);
    public static final LongFlag DefaultKey = new LongFlag("gads:default_key", 1000L);
    public static final BooleanFlag ENABLED = new BooleanFlag(1, "gads:enabled", Boolean.TRUE);
    public static final BooleanFlag ENABLED_KEY = new BooleanFlag(1, "gads:enabled_key", Boolean.TRUE);
    public static final BooleanFlag ENABLE_FLAG = new BooleanFlag(1, "gads:enable_flag", Boolean.FALSE);
    public static final BooleanFlag ENABLE_MULTIPLE_VIDEO_PLAYBACK = new BooleanFlag(1, "gads:enable_multiple_video_playback", Boolean.FALSE);
    public static final BooleanFlag EVENT_DISPATCH_FLAG = new BooleanFlag(1, "gads:event_dispatch_flag", Boolean.FALSE);
    public static final IntFlag EXO_CACHE_BUFFER_SIZE = new IntFlag("gads:exo_cache_buffer_size", 32768);
    public static final IntFlag EXO_CONNECT_TIMEOUT_MILLIS = new IntFlag("gads:exo_connect_timeout_millis", 8000);
    public static final StringConfigKey EXO_PLAYER_VERSION = new StringConfigKey("gads:exo_player_version", "0");
    public static final IntFlag EXO_READ_TIMEOUT_MILLIS = new IntFlag("gads:exo_read_timeout_millis", 8000);
    public static final ConfigKey EXTRAS_ENABLED = new BooleanFlag(1, "gads:extras_enabled", Boolean.TRUE);
    public static final BooleanFlag FLAG = new BooleanFlag(1, "gads:flag", Boolean.FALSE);
    public static final StringConfigKey FRAME_HASH_TARGETS = new StringConfigKey("gads:frame_hash_targets", "");
    public static final BooleanFlag FULL_SCREEN_1PX_CHECK = new BooleanFlag(1, "gads:full_screen_1px_check", Boolean.FALSE);
    public static final BooleanFlag GAD_IDLESS_FLAG = new BooleanFlag(1, "gads:gad_idless_flag", Boolean.FALSE);
    public static final BooleanFlag HARDWARE_BANNER = new BooleanFlag(1, "gads:hardware_banner", Boolean.FALSE);
    public static final BooleanFlag HARDWARE_NATIVE = new BooleanFlag(1, "gads:hardware_native", Boolean.FALSE);
    public static final BooleanFlag INCLUDE_COUNT_KEY = new BooleanFlag(1, "gads:include_count_key", Boolean.FALSE);
    public static final BooleanFlag INCLUDE_ERROR_CODE = new BooleanFlag(1, "gads:include_error_code", Boolean.FALSE);
    public static final LongFlag INTERVAL_MS = new LongFlag("gads:interval_ms", 1000L);
    public static final BooleanFlag JAR_CACHE_ENABLED = new BooleanFlag(1, "gads:jar_cache_enabled", Boolean.TRUE);
    public static final BooleanFlag JAR_LOAD_ENABLED = new BooleanFlag(1, "gads:jar_load_enabled", Boolean.TRUE);
    public static final BooleanFlag K1 = new BooleanFlag(1, "gads:k1", Boolean.FALSE);
    public static final BooleanFlag KEEP_SCREEN_ON = new BooleanFlag(1, "gads:keep_screen_on", Boolean.FALSE);
    public static final BooleanFlag KEEP_WEBVIEW_ON_DESTROY = new BooleanFlag(1, "gads:keep_webview_on_destroy", Boolean.FALSE);
    public static final IntFlag LOAD_CHECK_INTERVAL_BYTES = new IntFlag("gads:load_check_interval_bytes", 1048576);
    public static final LongFlag LOAD_TIMEOUT = new LongFlag("gads:load_timeout", 60000L);
    public static final LongFlag LONG_THRESHOLD_KEY = new LongFlag("gads:long_threshold_key", 500L);
    public static final BooleanFlag LOWERCASE_KEYS = new BooleanFlag(1, "gads:lowercase_keys", Boolean.FALSE);
    public static final StringConfigKey MEDIATION_ADAPTERS = new StringConfigKey("gads:mediation_adapters", "");
    public static final IntFlag MIN_RETRY_COUNT = new IntFlag("gads:min_retry_count", 3);
    public static final IntFlag MIN_VERSION = new IntFlag("gads:min_version", 0);
    public static final BooleanFlag MULTI_WINDOW_CHECK_ENABLED = new BooleanFlag(1, "gads:multi_window_check_enabled", Boolean.TRUE);
    public static final BooleanFlag MULTI_WINDOW_USE_SYSTEM_MODE = new BooleanFlag(1, "gads:multi_window_use_system_mode", Boolean.FALSE);
    public static final BooleanFlag NETWORK_MONITOR_ENABLED = new BooleanFlag(1, "gads:network_monitor_enabled", Boolean.TRUE);
    public static final BooleanFlag NOTIFY_ON_BLOCK = new BooleanFlag(1, "gads:notify_on_block", Boolean.FALSE);
    public static final BooleanFlag OVERLAY_FLAG = new BooleanFlag(1, "gads:overlay_flag", Boolean.FALSE);
    public static final BooleanFlag PING_NOFILL_URLS = new BooleanFlag(1, "gads:ping_nofill_urls", Boolean.FALSE);
    public static final IntFlag PLAYER_PRECACHE_LIMIT = new IntFlag("gads:player_precache_limit", 2);
    public static final BooleanFlag POLICY_FLAG = new BooleanFlag(1, "gads:policy_flag", Boolean.FALSE);
    public static final BooleanFlag POLL_WHILE_PLAYING = new BooleanFlag(1, "gads:poll_while_playing", Boolean.FALSE);
    public static final BooleanFlag PREFER_ASYNC_LOAD = new BooleanFlag(1, "gads:prefer_async_load", Boolean.FALSE);
    public static final BooleanFlag PREFS_WRITE_FLAG = new BooleanFlag(1, "gads:prefs_write_flag", Boolean.FALSE);
    public static final LongConfigKey RANGE_HTTP_DATA_SOURCE_HIGH_WATER_MARK = new LongConfigKey("gads:range_http_data_source_high_water_mark", 8388608L);
    public static final LongConfigKey RANGE_HTTP_DATA_SOURCE_LOW_WATER_MARK = new LongConfigKey("gads:range_http_data_source_low_water_mark", 4194304L);
    public static final BooleanFlag REGISTER_RECEIVER_COMPAT = new BooleanFlag(1, "gads:register_receiver_compat", Boolean.FALSE);
    public static final BooleanFlag REPLACE_AEID_PLACEHOLDER = new BooleanFlag(1, "gads:replace_aeid_placeholder", Boolean.FALSE);
    public static final BooleanFlag REPORT_TIME_UPDATE = new BooleanFlag(1, "gads:report_time_update", Boolean.FALSE);
    public static final BooleanFlag RUN_INLINE_ON_MAIN = new BooleanFlag(1, "gads:run_inline_on_main", Boolean.FALSE);
    public static final ConfigKey SC_PARAM_ENABLED = new BooleanFlag(1, "gads:sc_param_enabled", Boolean.TRUE);
    public static final BooleanFlag SECURE_MODE = new BooleanFlag(1, "gads:secure_mode", Boolean.FALSE);
    public static final ConfigKey SERVER_PARAMETERS_ENABLED = new BooleanFlag(1, "gads:server_parameters_enabled", Boolean.TRUE);
    public static final LongFlag SESSION_TIMEOUT = new LongFlag("gads:session_timeout", 30000L);
    public static final BooleanFlag SHOW_ERROR = new BooleanFlag(1, "gads:show_error", Boolean.FALSE);
    public static final BooleanFlag SHOW_IMPRESSION = new BooleanFlag(1, "gads:show_impression", Boolean.FALSE);
    public static final StringConfigKey SIGNALS_KEY = new StringConfigKey("gads:signals_key", "");
    public static final BooleanFlag SIGNAL_FEATURE_CHECK = new BooleanFlag(1, "gads:signal_feature_check", Boolean.FALSE);
    public static final BooleanFlag SIMPLE_LISTENER_SETUP = new BooleanFlag(1, "gads:simple_listener_setup", Boolean.FALSE);
    public static final IntFlag SOCKET_RECEIVE_BUFFER_SIZE = new IntFlag("gads:socket_receive_buffer_size", 0);
    public static final BooleanFlag SPINNER_ENABLED = new BooleanFlag(1, "gads:spinner_enabled", Boolean.TRUE);
    public static final BooleanFlag TAP_STATE_FLAG = new BooleanFlag(1, "gads:tap_state_flag", Boolean.FALSE);
    public static final BooleanFlag TASK_FLAG = new BooleanFlag(1, "gads:task_flag", Boolean.FALSE);
    public static final BooleanFlag TEXT_ZOOM_FLAG = new BooleanFlag(1, "gads:text_zoom_flag", Boolean.FALSE);
    public static final BooleanFlag TIMEOUT_ENABLED = new BooleanFlag(1, "gads:timeout_enabled", Boolean.TRUE);
    public static final LongFlag TIMEOUT_KEY = new LongFlag("gads:timeout_key", 10000L);
    public static final LongFlag TIMEOUT_MILLIS = new LongFlag("gads:timeout_millis", 10000L);
    public static final BooleanFlag TIMING_ENABLED = new BooleanFlag(1, "gads:timing_enabled", Boolean.TRUE);
    public static final BooleanFlag TRACK_VIEWS = new BooleanFlag(1, "gads:track_views", Boolean.FALSE);
    public static final BooleanFlag TRACK_VIEWS_ASYNC = new BooleanFlag(1, "gads:track_views_async", Boolean.FALSE);
    public static final BooleanFlag TREAT_LOAD_EXCEPTION_AS_NON_FATAL = new BooleanFlag(1, "gads:treat_load_exception_as_non_fatal", Boolean.FALSE);
    public static final ConfigKey USE_ALTERNATE_TASK_SOURCE = new BooleanFlag(1, "gads:use_alternate_task_source", Boolean.TRUE);
    public static final BooleanFlag USE_CACHE = new BooleanFlag(1, "gads:use_cache", Boolean.TRUE);
    public static final BooleanFlag USE_CACHE_DATA_SOURCE = new BooleanFlag(1, "gads:use_cache_data_source", Boolean.TRUE);
    public static final BooleanFlag USE_LOCAL_JAR = new BooleanFlag(1, "gads:use_local_jar", Boolean.TRUE);
    public static final BooleanFlag USE_RANGE_HTTP_DATA_SOURCE = new BooleanFlag(1, "gads:use_range_http_data_source", Boolean.TRUE);
    public static final BooleanFlag USE_SIGNALS = new BooleanFlag(1, "gads:use_signals", Boolean.TRUE);
    public static final BooleanFlag USE_UNKNOWN_ID = new BooleanFlag(1, "gads:use_unknown_id", Boolean.TRUE);
    public static final BooleanFlag USE_WEBVIEW_MEASURED_SIZE = new BooleanFlag(1, "gads:use_webview_measured_size", Boolean.TRUE);
    public static final BooleanFlag USING_OFFICIAL_SIMPLE_EXO_PLAYER = new BooleanFlag(1, "gads:using_official_simple_exo_player", Boolean.FALSE);
    public static final BooleanFlag VERSION_SIGNAL_ENABLED = new BooleanFlag(1, "gads:version_signal_enabled", Boolean.TRUE);
    public static final BooleanFlag VIDEO_METADATA_EVENTS_ENABLED = new BooleanFlag(1, "gads:video_metadata_events_enabled", Boolean.TRUE);
    public static final BooleanFlag VIEWABILITY_ENABLED = new BooleanFlag(1, "gads:viewability_enabled", Boolean.TRUE);
    public static final IntFlag WEBVIEW_DESTROY_DELAY_MS = new IntFlag("gads:webview_destroy_delay_ms", 1000);
    public static final BooleanFlag adSourceInfoEnabled = new BooleanFlag(1, "gads:ad_source_info_enabled", Boolean.TRUE);
    public static final BooleanFlag adapterShowFlag = new BooleanFlag(1, "gads:adapter_show_flag", Boolean.FALSE);
    public static final LongFlag appInstanceIdTimeout = new LongFlag("gads:app_instance_id_timeout", 10000L);
    public static final IntFlag appOpenFlagA = new IntFlag("gads:app_open_flag_a", 1);
    public static final IntFlag appOpenFlagB = new IntFlag("gads:app_open_flag_b", 1);
    public static final IntFlag appOpenFlagC = new IntFlag("gads:app_open_flag_c", 1);
    public static final StringConfigKey appOpenKeyA = new StringConfigKey("gads:app_open_key_a", "");
    public static final StringConfigKey appOpenKeyB = new StringConfigKey("gads:app_open_key_b", "");
    public static final StringConfigKey appOpenKeyC = new StringConfigKey("gads:app_open_key_c", "");
    public static final BooleanFlag bstar = new BooleanFlag(1, "gads:bstar", Boolean.FALSE);
    public static final ConfigKey configKey = new StringConfigKey("gads:config_key", "");
    public static final IntFlag connectTimeoutFlag = new IntFlag("gads:connect_timeout_flag", 60000);
    public static final IntFlag contextShowThreshold = new IntFlag("gads:context_show_threshold", 1);
    public static final BooleanFlag dynamiteEnabled = new BooleanFlag(1, "gads:dynamite_enabled", Boolean.TRUE);
    public static final BooleanFlag enabledFlag = new BooleanFlag(1, "gads:enabled_flag", Boolean.TRUE);
    public static final BooleanFlag f6 = new BooleanFlag(1, "gads:f6", Boolean.FALSE);
    public static final BooleanFlag firebaseAnalyticsCheck = new BooleanFlag(1, "gads:firebase_analytics_check", Boolean.FALSE);
    public static final BooleanFlag firebaseEnabled = new BooleanFlag(1, "gads:firebase_enabled", Boolean.TRUE);
    public static final BooleanFlag firebaseForced = new BooleanFlag(1, "gads:firebase_forced", Boolean.FALSE);
    public static final BooleanFlag gotmt = new BooleanFlag(1, "gads:gotmt", Boolean.FALSE);
    public static final BooleanFlag gotmtI = new BooleanFlag(1, "gads:gotmt_i", Boolean.FALSE);
    public static final BooleanFlag gotmtL = new BooleanFlag(1, "gads:gotmt_l", Boolean.FALSE);
    public static final BooleanFlag initEventFlag = new BooleanFlag(1, "gads:init_event_flag", Boolean.FALSE);
    public static final BooleanFlag initEventSuppressedFlag = new BooleanFlag(1, "gads:init_event_suppressed_flag", Boolean.FALSE);
    public static final BooleanFlag interscrollerEnabled = new BooleanFlag(1, "gads:interscroller_enabled", Boolean.TRUE);
    public static final IntFlag interstitialFlagA = new IntFlag("gads:interstitial_flag_a", 1);
    public static final IntFlag interstitialFlagB = new IntFlag("gads:interstitial_flag_b", 1);
    public static final IntFlag interstitialFlagC = new IntFlag("gads:interstitial_flag_c", 1);
    public static final StringConfigKey interstitialKeyA = new StringConfigKey("gads:interstitial_key_a", "");
    public static final StringConfigKey interstitialKeyB = new StringConfigKey("gads:interstitial_key_b", "");
    public static final StringConfigKey interstitialKeyC = new StringConfigKey("gads:interstitial_key_c", "");
    public static final BooleanFlag key = new BooleanFlag(1, "gads:key", Boolean.FALSE);
    public static final BooleanFlag listeningEnabled = new BooleanFlag(1, "gads:listening_enabled", Boolean.TRUE);
    public static final BooleanFlag logSinkFlag = new BooleanFlag(1, "gads:log_sink_flag", Boolean.FALSE);
    public static final IntFlag minDynamiteVersion = new IntFlag("gads:min_dynamite_version", 0);
    public static final IntFlag nativeCodeFlag = new IntFlag("gads:native_code_flag", 0);
    public static final ConfigKey patternKey = new StringConfigKey("gads:pattern_key", "");
    public static final ConfigKey placeholderKey = new StringConfigKey("gads:placeholder_key", "");
    public static final IntFlag poolSize = new IntFlag("gads:pool_size", 2);
    public static final StringConfigKey primaryParamKey = new StringConfigKey("gads:primary_param_key", "");
    public static final IntFlag rewardedFlagA = new IntFlag("gads:rewarded_flag_a", 1);
    public static final IntFlag rewardedFlagB = new IntFlag("gads:rewarded_flag_b", 1);
    public static final IntFlag rewardedFlagC = new IntFlag("gads:rewarded_flag_c", 1);
    public static final StringConfigKey rewardedKeyA = new StringConfigKey("gads:rewarded_key_a", "");
    public static final StringConfigKey rewardedKeyB = new StringConfigKey("gads:rewarded_key_b", "");
    public static final StringConfigKey rewardedKeyC = new StringConfigKey("gads:rewarded_key_c", "");
    public static final BooleanFlag rewardedPreloadGated = new BooleanFlag(1, "gads:rewarded_preload_gated", Boolean.FALSE);
    public static final IntFlag rewardedPreloadLimit = new IntFlag("gads:rewarded_preload_limit", 1);
    public static final BooleanFlag rewriteEnabled = new BooleanFlag(1, "gads:rewrite_enabled", Boolean.TRUE);
    public static final BooleanFlag rewriteWithSignals = new BooleanFlag(1, "gads:rewrite_with_signals", Boolean.FALSE);
    public static final StringConfigKey secondaryParamKey = new StringConfigKey("gads:secondary_param_key", "");
    public static final StringConfigKey serializedKeyset = new StringConfigKey("gads:serialized_keyset", "");
    public static final BooleanFlag settingsSnapshotEnabled = new BooleanFlag(1, "gads:settings_snapshot_enabled", Boolean.TRUE);
    public static final BooleanFlag sharedSignalClientEnabled = new BooleanFlag(1, "gads:shared_signal_client_enabled", Boolean.TRUE);
    public static final BooleanFlag signalDisabled = new BooleanFlag(1, "gads:signal_disabled", Boolean.FALSE);
    public static final BooleanFlag signalEnabled = new BooleanFlag(1, "gads:signal_enabled", Boolean.TRUE);
    public static final BooleanFlag signalFallbackEnabled = new BooleanFlag(1, "gads:signal_fallback_enabled", Boolean.TRUE);
    public static final BooleanFlag signalSkipEnabled = new BooleanFlag(1, "gads:signal_skip_enabled", Boolean.TRUE);
    public static final BooleanFlag signalTimeoutEnabled = new BooleanFlag(1, "gads:signal_timeout_enabled", Boolean.TRUE);
    public static final LongFlag signalTimeoutMs = new LongFlag("gads:signal_timeout_ms", 1000L);
    public static final BooleanFlag signalsEnabled = new BooleanFlag(1, "gads:signals_enabled", Boolean.TRUE);
    public static final StringConfigKey storageSetting = new StringConfigKey("gads:storage_setting", "");
    public static final IntFlag streamTimeoutSeconds = new IntFlag("gads:stream_timeout_seconds", 60);
    public static final BooleanFlag stringifyKeys = new BooleanFlag(1, "gads:stringify_keys", Boolean.FALSE);
    public static final ConfigKey tagKey = new StringConfigKey("gads:tag_key", "");
    public static final BooleanFlag throttleEnabled = new BooleanFlag(1, "gads:throttle_enabled", Boolean.TRUE);
    public static final BooleanFlag useAlternateSource = new BooleanFlag(1, "gads:use_alternate_source", Boolean.FALSE);
    public static final BooleanFlag volleyCacheEnabled = new BooleanFlag(1, "gads:volley_cache_enabled", Boolean.TRUE);
    public static final StringConfigKey webViewUrl = new StringConfigKey("gads:web_view_url", "");
    public static final LongFlag CONNECT_TIMEOUT_PRIMARY = new LongFlag("gads:connect_timeout_primary", 10000L);
    public static final LongFlag CONNECT_TIMEOUT_SECONDARY = new LongFlag("gads:connect_timeout_secondary", 10000L);
    public static final BooleanFlag INTERSCROLLER_GATE = new BooleanFlag(1, "gads:interscroller_gate", Boolean.FALSE);
    public static final BooleanFlag INTERSCROLLER_OVERRIDE = new BooleanFlag(1, "gads:interscroller_override", Boolean.FALSE);
    public static final IntFlag MULTI_WINDOW_SIZE_TOLERANCE = new IntFlag("gads:multi_window_size_tolerance", 10);
    public static final BooleanFlag SKIP_IF_NOT_FOUND = new BooleanFlag(1, "gads:skip_if_not_found", Boolean.FALSE);
    public static final BooleanFlag SKIP_IF_STALE = new BooleanFlag(1, "gads:skip_if_stale", Boolean.FALSE);
    public static final BooleanFlag cacheEnabled = new BooleanFlag(1, "gads:cache_enabled", Boolean.TRUE);
    public static final BooleanFlag flag = new BooleanFlag(1, "gads:flag", Boolean.FALSE);
    public static final StringConfigKey listeningKey = new StringConfigKey("gads:listening_key", "");
    public static final BooleanFlag loggingEnabled = new BooleanFlag(1, "gads:logging_enabled", Boolean.TRUE);
    public static final BooleanFlag recycleEnabled = new BooleanFlag(1, "gads:recycle_enabled", Boolean.TRUE);
    public static final BooleanFlag watermarkFlag = new BooleanFlag(1, "gads:watermark_flag", Boolean.FALSE);

    private static volatile boolean loaded;

    private ClickKeys() {
    }

    public static void init(Context context) {
        if (loaded) {
            return;
        }
        synchronized (ClickKeys.class) {
            if (!loaded) {
                ConfigKey.load(context.getApplicationContext() != null
                        ? context.getApplicationContext().getSharedPreferences("google_ads_flags", 0)
                        : context.getSharedPreferences("google_ads_flags", 0));
                loaded = true;
            }
        }
    }

    public static void checkContext(Context context) {
        init(context);
    }
}
