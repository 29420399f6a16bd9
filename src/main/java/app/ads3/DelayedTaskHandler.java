/*
 * Pauses and resumes one delayed task on a scheduled executor through setActive. All mutable
 * fields are guarded by this object's monitor, and -1 marks an unknown time. The constructor
 * registers the handler as a listener on the shared config, which makes it reachable from there
 * right away.
 */
package app.ads3;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.GuardedBy;

import app.core.ServiceLocator;

public final class DelayedTaskHandler implements Scheduler {
    public final ScheduledExecutorService executor;
    @GuardedBy("this")
    public ScheduledFuture future;
    @GuardedBy("this")
    public long startTimeMs;
    @GuardedBy("this")
    public long remainingDelayMs;
    @GuardedBy("this")
    public Runnable task;
    @GuardedBy("this")
    public boolean paused;
    public final q4.AdResult clock;

    public DelayedTaskHandler(ScheduledExecutorService executor, q4.AdResult clock) {
        this.startTimeMs = -1;
        this.remainingDelayMs = -1;
        this.task = null;
        this.paused = false;
        this.executor = executor;
        this.clock = clock;
        ServiceLocator.instance.config.addListener(this);
    }

    @Override
    public final void setActive(boolean z) {
        if (z) {
            synchronized (this) {
                // Resuming only reschedules when a pause cancelled a still-pending task and time
                // was left; a task that had already finished stays finished.
                if (this.paused) {
                    if (this.remainingDelayMs > 0) {
                        Future future = this.future;
                        if (future != null && future.isCancelled()) {
                            this.future = this.executor.schedule(this.task, this.remainingDelayMs, TimeUnit.MILLISECONDS);
                        }
                    }
                    this.paused = false;
                }
            }
            return;
        }
        synchronized (this) {
            if (!this.paused) {
                Future future = this.future;
                // A missing or finished future leaves nothing to resume, so the remaining delay is
                // set to -1.
                if (future == null || future.isDone()) {
                    this.remainingDelayMs = -1;
                } else {
                    this.future.cancel(true);
                    // startTimeMs acts as the due time here: due at 10000 and paused at 7000
                    // leaves 3000 ms to run after resuming; cancel(true) may interrupt a task that
                    // is running.
                    this.remainingDelayMs = this.startTimeMs - this.clock.now();
                }
                this.paused = true;
            }
        }
    }
}
