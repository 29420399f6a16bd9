package app.measurement2;

import android.os.Bundle;

import app.ads3.TaskCallbackWrapper;

/**
 * Does the delayed work scheduled on pause. It marks the app as in the background and resets the
 * engagement timer when lite mode is off. It then logs _ab at the task's startMillis.
 */
public final class BackgroundTask implements Runnable {
  public final ExecutorTask record;

  public BackgroundTask(ExecutorTask executorTask) {
    this.record = executorTask;
  }

  @Override
  public final void run() {
    ExecutorTask backgroundTask = this.record;
    TaskCallbackWrapper contextWrapper = backgroundTask.app;
    long j = backgroundTask.startMillis;
    long mViewMode = backgroundTask.timeoutMillis;
    ((MainThreadService) contextWrapper.second).runDeferredInit();
    ((MainThreadService) contextWrapper.second).manager.getAnalyticsHelperOwner().warnLogger.logMessage("Application going to the background");
    ((MainThreadService) contextWrapper.second).manager.getHandler().appBackgrounded.setValue(true);
    Bundle mShowMode = new Bundle();
    MeasurementFlags md = ((MainThreadService) contextWrapper.second).manager.flags;
    // This is the branch opposite to PauseTimerTask's cancel. Here the timer is cancelled and
    // restarted using timeoutMillis.
    if (!md.isLiteMode()) {
      ((MainThreadService) contextWrapper.second).engagementTracker.timeoutTask.cancel();
      ((MainThreadService) contextWrapper.second).engagementTracker.reset(mViewMode, false, false);
    }

    MeasurementEventController eventManager = ((MainThreadService) contextWrapper.second).manager.getLifecycleHelper();
    // Logged with an empty bundle and the origin "auto".
    eventManager.logEventAtTime(j, mShowMode, "auto", "_ab");
  }
}
