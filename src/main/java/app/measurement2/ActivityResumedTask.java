package app.measurement2;

import app.ads3.TaskCallbackWrapper;

public final class ActivityResumedTask implements Runnable {
    public final MainThreadService owner;
    public final long timestamp;

    public ActivityResumedTask(MainThreadService service, long timestamp) {
        this.owner = service;
        this.timestamp = timestamp;
    }

    @Override public final void run() {
        MainThreadService svc = owner;
        long ts = timestamp;

        // Must run on the main thread, which is checked before any state changes.
        svc.assertMainThread();
        svc.initialize2();
        svc.measurement.getAnalyticsHelperOwner()
                .helper.log("Activity resumed, time", ts);

        // Resume times are recorded only if the delegate is enabled or the limiter grants a
        // permit. tryAcquire is not called when the delegate is enabled.
        if (svc.measurement.delegate.isEnabled()
                || svc.measurement.getHandler().limiter.tryAcquire()) {
            ResumeState state = svc.listenerB;
            state.timer.cancel();
            state.idleTimer.reset();
            state.lastResumed = ts;
            state.lastActivity = ts;
        }

        TaskCallbackWrapper wrapper = svc.listenerC;
        MainThreadService svc1 = (MainThreadService) wrapper.target;
        svc1.assertMainThread();
        ExecutorTask task = (ExecutorTask) wrapper.source;
        // Removes the pending handler callback only when one is set.
        if (task != null) {
            svc1.mainHandler.removeCallbacks(task);
        }
        MeasurementManager m = svc1.measurement;
        m.getHandler().limiter.setActive(false);

        ActivityTracker a = svc.listenerA;
        a.sessionTimer.stop();

        // If the timer is still running after stop, a new session starts at the current wall-clock
        // time.
        if (a.sessionTimer.timer.isRunning()) {
            a.sessionTimer.timer.clock.getClass();
            a.startSession(System.currentTimeMillis(), false);
        }
    }
}
