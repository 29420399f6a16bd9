package app.measurement2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

/**
 * Registered by MeasurementManager: hands each activity resume and pause, with its
 * elapsedRealtime, to the main thread service on the measurement worker.
 */
public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final MeasurementEventController controller;

    public LifecycleCallbacks(MeasurementEventController controller) {
        this.controller = controller;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        MeasurementManager manager = controller.manager;
        manager.getAppMeasurementService().runOnWorker(
                new ActivityResumedTask(manager.getScheduler(), SystemClock.elapsedRealtime()));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        MeasurementManager manager = controller.manager;
        manager.getAppMeasurementService().runOnWorker(
                new PauseTimerTask(manager.getScheduler(), SystemClock.elapsedRealtime()));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
