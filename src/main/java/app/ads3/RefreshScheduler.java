/*
 * Schedules a RefreshTask on the executor after a delay, keeping one current future.
 * scheduleRefresh decides whether a request should move the scheduled time, and rescheduleAt
 * replaces the future. Both methods are synchronized on the instance, which guards the fields
 * marked GuardedBy.
 */
package app.ads3;

import java.util.Collections;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.GuardedBy;

public final class RefreshScheduler extends ListenerRegistry2 {
    @GuardedBy("this")
    public ScheduledFuture pendingFuture;
    public final q4.AdResult clock;
    @GuardedBy("this")
    public boolean isScheduled = false;
    @GuardedBy("this")
    public long scheduledTime = -1;
    @GuardedBy("this")
    public long pendingDelay = -1;
    public final ScheduledExecutorService scheduler;

    public RefreshScheduler(ScheduledExecutorService scheduledExecutorService, q4.AdResult AdResult) {
        super(Collections.emptySet());
        this.scheduler = scheduledExecutorService;
        this.clock = AdResult;
    }

    public final synchronized void scheduleRefresh(int delaySeconds) {
        if (delaySeconds <= 0) {
            return;
        }
        long delayMs = TimeUnit.SECONDS.toMillis(delaySeconds);
        // While isScheduled is set, a request only updates pendingDelay and nothing is scheduled.
        if (this.isScheduled) {
            // only a shorter delay replaces a positive pending one
            long pending = this.pendingDelay;
            // A pendingDelay of -1 or 0 stays as it is. For example, pending 10000 with a 5-second
            // request becomes 5000.
            if (pending > 0 && delayMs < pending) {
                pending = delayMs;
            }
            this.pendingDelay = pending;
            return;
        }
        long now = this.clock.nowMillis();
        long scheduled = this.scheduledTime;
        // Reschedules when the old time has passed or would fire later than the new delay.
        // scheduledTime starts at -1, so the first call schedules. With 10 s left, a 5 s request
        // reschedules and a 30 s one does not.
        if (now > scheduled || scheduled - this.clock.nowMillis() > delayMs) {
            rescheduleAt(delayMs);
        }
    }

    public final synchronized void rescheduleAt(long j) {
        Future future = this.pendingFuture;
        if (future != null && !future.isDone()) {
            this.pendingFuture.cancel(true);
        }
        // Stores the absolute fire time that scheduleRefresh compares against.
        this.scheduledTime = this.clock.nowMillis() + j;
        this.pendingFuture = this.scheduler.schedule(new RefreshTask(this), j, TimeUnit.MILLISECONDS);
    }
}
