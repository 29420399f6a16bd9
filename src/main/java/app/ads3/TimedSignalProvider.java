/*
 * Produces a future holding an empty Bundle wrapped in a BundleHolder, bounded by a timeout read
 * from the signalTimeoutMs setting.
 */
package app.ads3;

import android.os.Bundle;

import app.util.FutureUtils;
import ads.client.AdsServices;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimedSignalProvider implements TrackGroupSource {
    public final ScheduledExecutorService executor;

    @Override
    public final ExecutionResult getTrackGroups() {
        // The timeout is read on each call and scheduled on the injected executor, while the
        // BundleHolder conversion runs on ThreadPools.defaultExecutor.
        return FutureUtils.transform(FutureUtils.withTimeout(FutureUtils.immediateFuture(new Bundle()), ((Long) AdsServices.INSTANCE.rpService.getValue(ClickKeys.signalTimeoutMs)).longValue(), TimeUnit.MILLISECONDS, this.executor), (Transformer<Bundle, BundleHolder>) BundleHolder::new, ThreadPools.defaultExecutor);
    }

    public TimedSignalProvider(ScheduledExecutorService scheduledExecutorService) {
        this.executor = scheduledExecutorService;
    }

    @Override
    public final int getSelectedTrackCount() {
        return 49;
    }
}
