/*
 * Handler task that advances the clock scheduler to the current elapsed-realtime value and then
 * asks the app's task scheduler to plan its next run from a fresh reading.
 */
package app.measurement2;

import android.os.SystemClock;

public final class ClockTickTask extends HandlerTask {
    public final ClockScheduler scheduler;

    public ClockTickTask(ClockScheduler scheduler, MeasurementManager app) {
        super(app);
        this.scheduler = scheduler;
    }

    @Override
    public final void run() {
        ClockScheduler scheduler = this.scheduler;
        scheduler.referrerTracker.hasStoredTimestamp();
        scheduler.referrerTracker.app.clock.getClass();
        // Monotonic time since boot, which wall-clock changes do not affect; both tick flags are
        // passed as false.
        long now = SystemClock.elapsedRealtime();
        scheduler.tick(now, false, false);
        TaskScheduler delegate = scheduler.referrerTracker.app.getDelegate();
        scheduler.referrerTracker.app.clock.getClass();
        // Read again after tick, so the next run is scheduled from the moment tick finished.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        delegate.scheduleNext(elapsedRealtime);
    }
}
