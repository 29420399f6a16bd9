/*
 * Produces an ExecutionResult future for getTrackGroups. When either ClickKeys flag is off, the
 * future is already complete. Otherwise it starts from AppSetIdHolder.appSetIdTask mapped by
 * ResultMapper, and ResultMapper2 handles failures on the clock executor. A timeout on the
 * scheduler is added when AppSetIdFlags enables it, and ViewInfoMapper transforms Exception
 * outcomes.
 */
package app.ads3;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutFetcher implements TrackGroupSource {
    public final ServiceState config;
    public final ScheduledExecutorService scheduler;
    public final Clock2 clock;

    public TimeoutFetcher(ServiceState serviceState, ScheduledExecutorService scheduledExecutorService, ExecutorKey executorKey) {
        this.config = serviceState;
        this.scheduler = scheduledExecutorService;
        // The ExecutorKey is stored as a Clock2 and later passed as the executor for the catching
        // and transform steps.
        this.clock = executorKey;
    }

    @Override // app.ads3.TrackGroupSource
    public int getSelectedTrackCount() {
        return 43;
    }

    @Override // app.ads3.TrackGroupSource
    public ExecutionResult getTrackGroups() {
        if (!((Boolean) ads.client.AdsServices.INSTANCE.rpService.getValue(ClickKeys.ENABLED)).booleanValue() || !((Boolean) ads.client.AdsServices.INSTANCE.rpService.getValue(ClickKeys.TIMEOUT_ENABLED)).booleanValue()) {
            // With either switch disabled, the result is a completed future holding a
            // PvidBundleWriter with null and -1, and the app set id task is never touched.
            return app.util.FutureUtils.immediateFuture(new PvidBundleWriter(null, -1));
        }
        ExecutionResult result = app.util.FutureUtils.catching(ResultMapper.map(AppSetIdHolder.appSetIdTask), ResultMapper2.INSTANCE, this.clock);
        if (((Boolean) AppSetIdFlags.TIMEOUT_ENABLED.get()).booleanValue()) {
            // The timeout is read in milliseconds from AppSetIdFlags.TIMEOUT_MILLIS and scheduled
            // on the stored scheduler.
            result = app.util.FutureUtils.withTimeout(result, ((Long) AppSetIdFlags.TIMEOUT_MILLIS.get()).longValue(), TimeUnit.MILLISECONDS, this.scheduler);
        }
        // Exception outcomes, including one raised by the timeout, go through a ViewInfoMapper
        // built with this fetcher and 1.
        return app.util.FutureUtils.transformAsync(result, Exception.class, new ViewInfoMapper(this, 1), this.clock);
    }
}
