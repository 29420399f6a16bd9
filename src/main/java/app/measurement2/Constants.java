package app.measurement2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The measurement flags, each with its key and default. Every flag made here is in FLAGS,
 * which some readers know as entries, ENTRIES, VALUES, DEFAULTS, DEFAULT_VALUES, providers,
 * allKeys, defaultList, unusedList or LIST.
 */
public final class Constants {
    private static final List<LazyFlag> ALL = new ArrayList<>();

    public static final LazyFlag DOUBLE_FLAG = flag("measurement.test.double_flag", -3.0d);
    public static final LazyFlag CLEAR_CONSENT_FLAG = flag("measurement.consent.clear_on_reset", Boolean.FALSE);
    public static final LazyFlag DEDUPE_TIMESTAMPS = flag("measurement.dedupe_timestamps", Boolean.FALSE);
    public static final LazyFlag DEFAULT_FLAG = flag("measurement.bundle.default", Boolean.FALSE);
    public static final LazyFlag DEFERRED_DEEP_LINK_FLAG = flag("measurement.deferred_deep_link", Boolean.FALSE);
    public static final LazyFlag EXPIRATION_MILLIS = flag("measurement.referrer.expiration_millis", 7776000000L);
    public static final LazyFlag RESET_FLAG = flag("measurement.reset_on_pause", Boolean.FALSE);
    public static final LazyFlag SESSION_FLAG = flag("measurement.session.enabled", Boolean.TRUE);
    public static final LazyFlag SESSION_STITCHING = flag("measurement.session_stitching", Boolean.FALSE);
    public static final LazyFlag adIdCacheTime = flag("measurement.ad_id_cache_time", 10000L);
    public static final LazyFlag consentSettingsFlag = flag("measurement.consent_settings", "");
    public static final LazyFlag maxWeight = flag("measurement.upload.max_event_weight", 1000);
    public static final LazyFlag maxCount = flag("measurement.upload.max_event_count", 100);
    public static final LazyFlag minSessionTimeout = flag("measurement.session.min_timeout", 1800000L);

    public static final List<LazyFlag> FLAGS = Collections.unmodifiableList(ALL);
    public static final List<LazyFlag> entries = FLAGS;
    public static final List<LazyFlag> ENTRIES = FLAGS;
    public static final List<LazyFlag> VALUES = FLAGS;
    public static final List<LazyFlag> DEFAULTS = FLAGS;
    public static final List<LazyFlag> DEFAULT_VALUES = FLAGS;
    public static final List<LazyFlag> providers = FLAGS;
    public static final List<LazyFlag> allKeys = FLAGS;
    public static final List<LazyFlag> defaultList = FLAGS;
    public static final List<LazyFlag> unusedList = FLAGS;
    public static final List<LazyFlag> LIST = FLAGS;

    private Constants() {
    }

    static LazyFlag flag(String key, Object defaultValue) {
        LazyFlag flag = new LazyFlag(key, defaultValue, defaultValue, null);
        ALL.add(flag);
        return flag;
    }
}
