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

        // Must run on the measurement worker, which is checked before any state changes.
        svc.runDeferredInit();
        svc.initialize2();
        svc.manager.getAnalyticsHelperOwner()
                .warnLogger.logWithArg("Activity resumed, time", ts);

        // Engagement counts anew from the resume while sessions are on, or when the app comes back
        // from the background.
        if (svc.manager.flags.getBooleanFlag(null, Constants.SESSION_FLAG)
                || svc.manager.getHandler().appBackgrounded.getValue()) {
            EngagementTracker state = svc.engagementTracker;
            state.timeoutTask.cancel();
            state.reset(ts, false, false);
        }

        TaskCallbackWrapper wrapper = svc.callbackWrapper;
        MainThreadService svc1 = (MainThreadService) wrapper.second;
        svc1.runDeferredInit();
        ExecutorTask task = (ExecutorTask) wrapper.first;
        // Removes the pending handler callback only when one is set.
        if (task != null) {
            svc1.mainHandler.removeCallbacks(task);
        }
        MeasurementManager m = svc1.manager;
        m.getHandler().appBackgrounded.setValue(false);

        SessionTracker a = svc.sessionTracker;
        a.manager.getAppMeasurementService().runDeferredInit();

        // While collection is on, a session starts at the current wall-clock time unless the
        // current one goes on.
        if (a.manager.isDataCollectionEnabled()) {
            a.manager.clock.getClass();
            a.startSession(System.currentTimeMillis(), true);
        }
    }
}
