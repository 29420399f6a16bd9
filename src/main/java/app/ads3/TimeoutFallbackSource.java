/*
 * Signal source that either returns an immediate null result or runs a request mapping under a
 * timeout, with failures passed to an ErrorFallback. getSelectedTrackCount always returns 50.
 */
package app.ads3;

import ads.client.AdsServices;
import app.util.FutureUtils;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutFallbackSource implements TrackGroupSource {

    public final FutureSource executor;
    public final ServiceState clock;
    public final boolean enabled;

    public final ScheduledExecutorService scheduler;
    public final boolean retry;

    public TimeoutFallbackSource(ServiceState clock, boolean enabled, boolean retry, ExecutorKey executor,
                                 ScheduledExecutorService scheduler) {
        this.clock = clock;
        this.enabled = enabled;
        this.retry = retry;
        this.executor = executor;
        this.scheduler = scheduler;
    }

    @Override
    public final ExecutionResult getTrackGroups() {
        BooleanFlag flag = ClickKeys.signalSkipEnabled;
        // The skip flag has effect only when retry is true; with the flag on and retry false, the
        // enabled check below still decides.
        if (((Boolean) AdsServices.INSTANCE.rpService.get(flag)).booleanValue() && this.retry) {
            return FutureUtils.immediateFuture(null);
        }
        if (!this.enabled) {
            return FutureUtils.immediateFuture(null);
        }
        // Starts from an immediate null and maps it with StringToRequestMapper on the executor. It
        // limits that step to signalTimeoutMs milliseconds on the scheduler and passes any
        // Exception from these steps to ErrorFallback kind 1, bound to this source.
        return FutureUtils.transformAsync(FutureUtils.withTimeout(FutureUtils.transform(FutureUtils.immediateFuture(null),
                        StringToRequestMapper.INSTANCE, this.executor), (Long) ClickKeys.signalTimeoutMs.get(), TimeUnit.MILLISECONDS, this.scheduler),
                Exception.class, new ErrorFallback(1, this), this.executor);
    }

    @Override
    public final int getSelectedTrackCount() {
        return 50;
    }
}
