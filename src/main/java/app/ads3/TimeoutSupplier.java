/*
 * Wraps a TrackGroupSource so its asynchronous track groups are bounded by an optional timeout on
 * the given scheduler, with failures routed through NullErrorMapper. The selected track count
 * passes straight through.
 */
package app.ads3;

import app.util.FutureUtils;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutSupplier
        implements TrackGroupSource {
    public final TrackGroupSource delegate;
    public final long timeoutMillis;
    public final ScheduledExecutorService scheduler;

    @Override
    public final int getSelectedTrackCount() {
        return this.delegate.getSelectedTrackCount();
    }

    @Override
    public final ExecutionResult getTrackGroups() {
        ExecutionResult result = this.delegate.getTrackGroups();
        // A timeout of zero or less leaves the delegate's future unwrapped; 500 adds a 500 ms
        // limit.
        ExecutionResult future = this.timeoutMillis > 0L ? FutureUtils.withTimeout(result, this.timeoutMillis, TimeUnit.MILLISECONDS, this.scheduler) : result;
        // Catching Throwable covers both timeouts and delegate failures.
        return FutureUtils.catchingAsync(future, Throwable.class, NullErrorMapper.INSTANCE, ThreadPools.immediateExecutor);
    }

    public TimeoutSupplier(TrackGroupSource trackGroupSource, long l, ScheduledExecutorService scheduledExecutorService) {
        this.delegate = trackGroupSource;
        this.timeoutMillis = l;
        this.scheduler = scheduledExecutorService;
    }
}
