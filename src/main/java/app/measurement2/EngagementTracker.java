package app.measurement2;

import android.os.Bundle;

/**
 * Engagement time: lastStart is the elapsedRealtime from which the time not yet logged counts,
 * totalTime what has been counted besides. timeoutTask logs it as a user_engagement (_ae) event,
 * to which the event controller adds the time since lastStart.
 */
public final class EngagementTracker {
    public final MainThreadService owner;
    public long lastStart;
    public long totalTime;
    public final HandlerTask timeoutTask;

    public EngagementTracker(MainThreadService owner) {
        this.owner = owner;
        this.timeoutTask = new HandlerTask(owner.manager) {
            @Override
            public void run() {
                MeasurementManager manager = EngagementTracker.this.owner.manager;
                manager.clock.getClass();
                manager.getLifecycleHelper().logEventAtTime(System.currentTimeMillis(), new Bundle(), "auto", "_ae");
            }
        };
    }

    /**
     * Counts anew from elapsedRealtime. clearTotal drops what was counted besides; reschedule
     * posts timeoutTask again, an hour on.
     */
    public final void reset(long elapsedRealtime, boolean clearTotal, boolean reschedule) {
        this.lastStart = elapsedRealtime;
        if (clearTotal) {
            this.totalTime = 0L;
        }
        if (reschedule) {
            this.timeoutTask.postDelayed2(3600000L);
        }
    }
}
