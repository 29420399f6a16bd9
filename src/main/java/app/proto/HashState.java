/*
 * Holds one flag per measurement setting and serves its current value through the FieldTags
 * getters. The static block builds a single FlagFactory from UriFactory.getUri(), creates every
 * flag from it and assigns each to its final field. Each getter only calls get() on the stored
 * flag and unboxes or casts the result, so a setting's default lives solely in its create call.
 * Three more flags are created there without being stored, so no getter reaches them. Adding a
 * setting takes a field, a create call in the block and a getter.
 */
package app.proto;

import android.net.Uri;

public final class HashState implements FieldTags {
    /**
     * Each of these static final fields must be assigned exactly once in the static block; leaving
     * one unassigned there fails compilation.
     */
    public static final LongFlag adIdCacheTime;
    public static final LongFlag maxBundlesPerIteration;
    public static final LongFlag configCacheTime;
    public static final LongFlag debugUploadInterval;
    public static final LongFlag maxCurrencyTracked;
    public static final LongFlag maxExperimentIds;
    public static final LongFlag filterResultMaxCount;
    public static final LongFlag alarmMinimumInterval;
    public static final LongFlag minimumDelay;
    public static final LongFlag samplePeriodMillis;
    public static final LongFlag realtimeUploadInterval;
    public static final LongFlag refreshBlacklistedConfigInterval;
    public static final LongFlag idleDisconnectMillis;
    public static final LongFlag staleDataDeletionInterval;
    public static final LongFlag attributionCacheTtl;
    public static final LongFlag appInstanceIdTtl;
    public static final LongFlag backoffPeriod;
    public static final LongFlag initialUploadDelayTime;
    public static final LongFlag uploadInterval;
    public static final LongFlag maxBundleSize;
    public static final LongFlag maxBundles;
    public static final LongFlag maxConversionsPerDay;
    public static final LongFlag maxErrorEventsPerDay;
    public static final LongFlag maxEventsPerBundle;
    public static final LongFlag maxEventsPerDay;
    public static final LongFlag maxPublicEventsPerDay;
    public static final LongFlag maxQueueTime;
    public static final LongFlag maxRealtimeEventsPerDay;
    public static final LongFlag maxBatchSize;
    public static final LongFlag retryCount;
    public static final LongFlag retryTime;
    public static final LongFlag windowInterval;
    public static final LongFlag maxStoredEventsPerApp;
    /**
     * All three string settings are built with the StringFlag constructor on the shared factory
     * rather than through createStringFlag.
     */
    public static final StringFlag urlScheme;
    public static final StringFlag urlAuthority;
    public static final StringFlag uploadUrl;

    @Override
    public final long getAdIdCacheTime() {
        // Unboxes the flag's Long, so a null from get() would throw NullPointerException; default
        // is 10000.
        return ((Long) adIdCacheTime.get()).longValue();
    }

    @Override
    public final long getMaxBundlesPerIteration() {
        // Default 100, the same as maxBundles.
        return ((Long) maxBundlesPerIteration.get()).longValue();
    }

    @Override
    public final long getConfigCacheTime() {
        // Default 86400000; many defaults below are multiples or fractions of this number.
        return ((Long) configCacheTime.get()).longValue();
    }

    @Override
    public final long getDebugUploadInterval() {
        // Default 1000, one tenth of the realtime upload interval default of 10000.
        return ((Long) debugUploadInterval.get()).longValue();
    }

    @Override
    public final long getMaxCurrencyTracked() {
        return ((Long) maxCurrencyTracked.get()).longValue();
    }

    @Override
    public final long getMaxExperimentIds() {
        return ((Long) maxExperimentIds.get()).longValue();
    }

    @Override
    public final long getFilterResultMaxCount() {
        return ((Long) filterResultMaxCount.get()).longValue();
    }

    @Override
    public final long getAlarmMinimumInterval() {
        return ((Long) alarmMinimumInterval.get()).longValue();
    }

    @Override
    public final long getMinimumDelay() {
        // Default 500, half the debug upload interval default.
        return ((Long) minimumDelay.get()).longValue();
    }

    @Override
    public final long getSamplePeriodMillis() {
        // The flag name gives milliseconds, so the default 86400000 is 24 hours: 86400000 / 1000 /
        // 3600 = 24.
        return ((Long) samplePeriodMillis.get()).longValue();
    }

    @Override
    public final long getRealtimeUploadInterval() {
        // Default 10000, equal to the ad id cache time default.
        return ((Long) realtimeUploadInterval.get()).longValue();
    }

    @Override
    public final long getRefreshBlacklistedConfigInterval() {
        // Default 604800000, which is 7 times the 86400000 config cache time default.
        return ((Long) refreshBlacklistedConfigInterval.get()).longValue();
    }

    @Override
    public final long getIdleDisconnectMillis() {
        // Default 5000; read as milliseconds, as the flag name says, that is five seconds.
        return ((Long) idleDisconnectMillis.get()).longValue();
    }

    @Override
    public final long getStaleDataDeletionInterval() {
        // Default 86400000, the same as configCacheTime and samplePeriodMillis.
        return ((Long) staleDataDeletionInterval.get()).longValue();
    }

    @Override
    public final long getAttributionCacheTtl() {
        // Default 604800000, matching refreshBlacklistedConfigInterval.
        return ((Long) attributionCacheTtl.get()).longValue();
    }

    @Override
    public final long getAppInstanceIdTtl() {
        // Default 7200000, twice the 3600000 upload interval default.
        return ((Long) appInstanceIdTtl.get()).longValue();
    }

    @Override
    public final long getBackoffPeriod() {
        // Default 43200000, which is half of 86400000.
        return ((Long) backoffPeriod.get()).longValue();
    }

    @Override
    public final long getInitialUploadDelayTime() {
        return ((Long) initialUploadDelayTime.get()).longValue();
    }

    @Override
    public final long getUploadInterval() {
        // Default 3600000, which is 86400000 / 24.
        return ((Long) uploadInterval.get()).longValue();
    }

    @Override
    public final long getMaxBundleSize() {
        // Default 65536, which is 2 to the 16th; maxBatchSize has the same default.
        return ((Long) maxBundleSize.get()).longValue();
    }

    @Override
    public final long getMaxBundles() {
        return ((Long) maxBundles.get()).longValue();
    }

    /**
     * The per-day caps default to 500 conversions, 1000 error events, 100000 events, 50000 public
     * events and 10 realtime events.
     */
    @Override
    public final long getMaxConversionsPerDay() {
        return ((Long) maxConversionsPerDay.get()).longValue();
    }

    @Override
    public final long getMaxErrorEventsPerDay() {
        return ((Long) maxErrorEventsPerDay.get()).longValue();
    }

    /**
     * Default 1000 events per bundle.
     */
    @Override
    public final long getMaxEventsPerBundle() {
        return ((Long) maxEventsPerBundle.get()).longValue();
    }

    @Override
    public final long getMaxEventsPerDay() {
        return ((Long) maxEventsPerDay.get()).longValue();
    }

    @Override
    public final long getMaxPublicEventsPerDay() {
        return ((Long) maxPublicEventsPerDay.get()).longValue();
    }

    @Override
    public final long getMaxQueueTime() {
        // Default 2419200000, which is 28 times 86400000.
        return ((Long) maxQueueTime.get()).longValue();
    }

    @Override
    public final long getMaxRealtimeEventsPerDay() {
        return ((Long) maxRealtimeEventsPerDay.get()).longValue();
    }

    @Override
    public final long getMaxBatchSize() {
        return ((Long) maxBatchSize.get()).longValue();
    }

    @Override
    public final long getRetryCount() {
        // Default 6.
        return ((Long) retryCount.get()).longValue();
    }

    @Override
    public final long getRetryTime() {
        // Default 1800000, half the 3600000 upload interval default.
        return ((Long) retryTime.get()).longValue();
    }

    @Override
    public final long getWindowInterval() {
        // Default 3600000, equal to the upload interval default.
        return ((Long) windowInterval.get()).longValue();
    }

    @Override
    public final long getMaxStoredEventsPerApp() {
        // Default 100000, the same as the daily event cap.
        return ((Long) maxStoredEventsPerApp.get()).longValue();
    }

    @Override
    public final String getUrlScheme() {
        // Casts without unboxing, so a null from get() is passed back as null instead of throwing.
        return (String) urlScheme.get();
    }

    @Override
    public final String getUrlAuthority() {
        return (String) urlAuthority.get();
    }

    @Override
    public final String getUploadUrl() {
        // Its default is its own literal that repeats the scheme and authority defaults, so
        // changing urlScheme or urlAuthority does not change it.
        return (String) uploadUrl.get();
    }

    static {
        // Every flag in this block shares this one factory, and with it the same Uri and
        // constructor arguments.
        Uri uri = UriFactory.getUri();
        FlagFactory flagFactory = new FlagFactory(uri, false, true);
        // The locals longFlag and longFlag3 are reused; each value is copied into its field before
        // the variable is reassigned, so every field keeps its own flag.
        LongFlag longFlag = flagFactory.createLongFlag("measurement.ad_id_cache_time", 10000L);
        adIdCacheTime = longFlag;
        longFlag = flagFactory.createLongFlag("measurement.max_bundles_per_iteration", 100L);
        maxBundlesPerIteration = longFlag;
        longFlag = flagFactory.createLongFlag("measurement.config.cache_time", 86400000L);
        configCacheTime = longFlag;
        // Created but not stored, like the service cache time and service log tag further down.
        flagFactory.createStringFlag("measurement.log_tag", "FA");
        StringFlag urlAuthority2 = new StringFlag(flagFactory, "measurement.config.url_authority", "app-measurement.com");
        urlAuthority = urlAuthority2;
        StringFlag urlScheme2 = new StringFlag(flagFactory, "measurement.config.url_scheme", "https");
        urlScheme = urlScheme2;
        LongFlag longFlag3 = flagFactory.createLongFlag("measurement.upload.debug_upload_interval", 1000L);
        debugUploadInterval = longFlag3;
        longFlag3 = flagFactory.createLongFlag("measurement.lifetimevalue.max_currency_tracked", 4L);
        maxCurrencyTracked = longFlag3;
        longFlag3 = flagFactory.createLongFlag("measurement.store.max_stored_events_per_app", 100000L);
        maxStoredEventsPerApp = longFlag3;
        longFlag3 = flagFactory.createLongFlag("measurement.experiment.max_ids", 50L);
        maxExperimentIds = longFlag3;
        longFlag3 = flagFactory.createLongFlag("measurement.audience.filter_result_max_count", 200L);
        filterResultMaxCount = longFlag3;
        longFlag3 = flagFactory.createLongFlag("measurement.alarm_manager.minimum_interval", 60000L);
        alarmMinimumInterval = longFlag3;
        longFlag3 = flagFactory.createLongFlag("measurement.upload.minimum_delay", 500L);
        minimumDelay = longFlag3;
        longFlag3 = flagFactory.createLongFlag("measurement.monitoring.sample_period_millis", 86400000L);
        samplePeriodMillis = longFlag3;
        longFlag3 = flagFactory.createLongFlag("measurement.upload.realtime_upload_interval", 10000L);
        realtimeUploadInterval = longFlag3;
        longFlag3 = flagFactory.createLongFlag("measurement.upload.refresh_blacklisted_config_interval", 604800000L);
        refreshBlacklistedConfigInterval = longFlag3;
        flagFactory.createLongFlag("measurement.config.cache_time.service", 3600000L);
        longFlag3 = flagFactory.createLongFlag("measurement.service_client.idle_disconnect_millis", 5000L);
        idleDisconnectMillis = longFlag3;
        flagFactory.createStringFlag("measurement.log_tag.service", "FA-SVC");
        longFlag3 = flagFactory.createLongFlag("measurement.upload.stale_data_deletion_interval", 86400000L);
        staleDataDeletionInterval = longFlag3;
        longFlag3 = flagFactory.createLongFlag("measurement.sdk.attribution.cache.ttl", 604800000L);
        attributionCacheTtl = longFlag3;
        longFlag3 = flagFactory.createLongFlag("measurement.redaction.app_instance_id.ttl", 7200000L);
        appInstanceIdTtl = longFlag3;
        longFlag3 = flagFactory.createLongFlag("measurement.upload.backoff_period", 43200000L);
        backoffPeriod = longFlag3;
        longFlag3 = flagFactory.createLongFlag("measurement.upload.initial_upload_delay_time", 15000L);
        initialUploadDelayTime = longFlag3;
        longFlag3 = flagFactory.createLongFlag("measurement.upload.interval", 3600000L);
        uploadInterval = longFlag3;
        longFlag3 = flagFactory.createLongFlag("measurement.upload.max_bundle_size", 65536L);
        maxBundleSize = longFlag3;
        longFlag3 = flagFactory.createLongFlag("measurement.upload.max_bundles", 100L);
        maxBundles = longFlag3;
        longFlag3 = flagFactory.createLongFlag("measurement.upload.max_conversions_per_day", 500L);
        maxConversionsPerDay = longFlag3;
        longFlag3 = flagFactory.createLongFlag("measurement.upload.max_error_events_per_day", 1000L);
        maxErrorEventsPerDay = longFlag3;
        longFlag3 = flagFactory.createLongFlag("measurement.upload.max_events_per_bundle", 1000L);
        maxEventsPerBundle = longFlag3;
        longFlag3 = flagFactory.createLongFlag("measurement.upload.max_events_per_day", 100000L);
        maxEventsPerDay = longFlag3;
        longFlag3 = flagFactory.createLongFlag("measurement.upload.max_public_events_per_day", 50000L);
        maxPublicEventsPerDay = longFlag3;
        // 2419200000 exceeds Integer.MAX_VALUE (2147483647), so the literal needs its L suffix and
        // the value must stay a long.
        longFlag3 = flagFactory.createLongFlag("measurement.upload.max_queue_time", 2419200000L);
        maxQueueTime = longFlag3;
        longFlag3 = flagFactory.createLongFlag("measurement.upload.max_realtime_events_per_day", 10L);
        maxRealtimeEventsPerDay = longFlag3;
        longFlag3 = flagFactory.createLongFlag("measurement.upload.max_batch_size", 65536L);
        maxBatchSize = longFlag3;
        longFlag3 = flagFactory.createLongFlag("measurement.upload.retry_count", 6L);
        retryCount = longFlag3;
        longFlag3 = flagFactory.createLongFlag("measurement.upload.retry_time", 1800000L);
        retryTime = longFlag3;
        // Built with the constructor, like the scheme and authority flags, and placed between the
        // retry and window flags.
        StringFlag stringFlag2 = new StringFlag(flagFactory, "measurement.upload.url", "https://app-measurement.com/a");
        uploadUrl = stringFlag2;
        longFlag3 = flagFactory.createLongFlag("measurement.upload.window_interval", 3600000L);
        windowInterval = longFlag3;
    }
}
