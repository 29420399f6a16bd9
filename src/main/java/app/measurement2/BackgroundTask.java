package app.measurement2;

import android.os.Bundle;

import app.ads3.TaskCallbackWrapper;

/**
 * Does the delayed work scheduled on pause. It marks the app as in the background and resets the
 * session timer when appSettings is not enabled. It then logs _ab at the task's startMillis.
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
    ((MainThreadService) contextWrapper.target).checkState();
    ((MainThreadService) contextWrapper.target).app.getLogger().info.log("Application going to the background");
    ((MainThreadService) contextWrapper.target).app.getSessionComponents().sessionMonitor.setBackground(true);
    Bundle mShowMode = new Bundle();
    AppConfig md = ((MainThreadService) contextWrapper.target).app.appSettings;
    // This is the branch opposite to PauseTimerTask's cancel. Here the timer is cancelled and
    // restarted using timeoutMillis.
    if (!md.isEnabled()) {
      ((MainThreadService) contextWrapper.target).listenerB.sessionTimer.cancel();
      ((MainThreadService) contextWrapper.target).listenerB.resetTimer(mViewMode, false, false);
    }

    MeasurementEventController eventManager = ((MainThreadService) contextWrapper.target).app.getEventController();
    // Logged with an empty bundle and the origin "auto".
    eventManager.logEventAtTime(j, mShowMode, "auto", "_ab");
  }
}
