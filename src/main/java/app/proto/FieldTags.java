/*
 * Read-only source of configuration values. Thirty-three getters return long counts, limits,
 * intervals and times, and three return String parts of an upload address: scheme, authority and
 * full URL. None of them takes an argument, so each implementation decides where the values come
 * from and whether they can change between calls.
 */
package app.proto;

/** The measurement limits, intervals and upload address that HashState reads from its flags. */
public interface FieldTags {
    long getAdIdCacheTime();

    long getMaxBundlesPerIteration();

    long getConfigCacheTime();

    long getDebugUploadInterval();

    long getMaxCurrencyTracked();

    long getMaxExperimentIds();

    long getFilterResultMaxCount();

    long getAlarmMinimumInterval();

    long getMinimumDelay();

    long getSamplePeriodMillis();

    long getRealtimeUploadInterval();

    long getRefreshBlacklistedConfigInterval();

    long getIdleDisconnectMillis();

    long getStaleDataDeletionInterval();

    long getAttributionCacheTtl();

    long getAppInstanceIdTtl();

    long getBackoffPeriod();

    long getInitialUploadDelayTime();

    long getUploadInterval();

    long getMaxBundleSize();

    long getMaxBundles();

    long getMaxConversionsPerDay();

    long getMaxErrorEventsPerDay();

    long getMaxEventsPerBundle();

    long getMaxEventsPerDay();

    long getMaxPublicEventsPerDay();

    long getMaxQueueTime();

    long getMaxRealtimeEventsPerDay();

    long getMaxBatchSize();

    long getRetryCount();

    long getRetryTime();

    long getWindowInterval();

    long getMaxStoredEventsPerApp();

    String getUrlScheme();

    String getUrlAuthority();

    String getUploadUrl();
}
