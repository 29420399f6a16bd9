package app.ads3;

import java.util.Map;

import app.util.FutureUtils;

/**
 * Closes a safe-browsing scan: the scanned resources go into the report, which is kept with the
 * manager's pending reports when the ad settings ask for a report of its kind (flagged or not).
 * Google's safe-browsing server is not rebuilt here, so the report goes no further than the log.
 * Kind 0 is the only kind.
 */
public final class ReportTask implements ResponseConverter {
    public final int kind;
    public final SafeBrowsingManager manager;

    public ReportTask(int kind, SafeBrowsingManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final ExecutionResult convert(Object value) {
        SafeBrowsingManager manager = this.manager;
        AdSettings config = manager.config;
        synchronized (manager.lock) {
            boolean wanted = manager.flagged ? config.maliciousReportingEnabled : config.nonMaliciousReportingEnabled;
            if (wanted && !manager.finished) {
                AdConfigBuilder builder = manager.stateBuilder;
                for (Object resource : manager.pendingResources.values()) {
                    ConfigMessage entry = (ConfigMessage) ((BaseBuilder) resource).build();
                    if (builder.isBuilt) {
                        builder.copyOnWriteInternal();
                        builder.isBuilt = false;
                    }
                    AdConfig.addAdUnit((AdConfig) builder.instance, entry);
                }
                AdConfig report = (AdConfig) builder.build();
                manager.pendingReports.add(report);
                manager.finished = true;
                AdLog.debug("Safe browsing report of " + manager.pendingResources.size()
                        + " resources for " + config.reportUrl + (manager.flagged ? " (flagged)" : ""));
            }
        }
        return FutureUtils.immediateFuture(null);
    }
}
