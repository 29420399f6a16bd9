/*
 * Handles an activity pause: after deferred setup it logs the pause time, posts an ExecutorTask to
 * the main handler to run 2000 ms later, and cancels the engagement timer only in lite mode.
 */
package app.measurement2;


import time.DefaultClock;
import app.ads3.TaskCallbackWrapper;

public final class PauseTimerTask implements Runnable {
  public final MainThreadService listener;
  public final long elapsedRealtime;

  public PauseTimerTask(MainThreadService contextWrapper, long elapsedRealtime) {
    this.listener = contextWrapper;
    this.elapsedRealtime = elapsedRealtime;
  }

  @Override
  public final void run() {
    MainThreadService contextWrapper = this.listener;
    long elapsedRealtime = this.elapsedRealtime;
    contextWrapper.runDeferredInit();
    contextWrapper.initialize2();
    contextWrapper.manager.getAnalyticsHelperOwner().warnLogger.logWithArg("Activity paused, time", Long.valueOf(elapsedRealtime));
    TaskCallbackWrapper callbackWrapper = contextWrapper.callbackWrapper;
    DefaultClock backend = ((MainThreadService) callbackWrapper.second).manager.clock;
    // null check on the clock
    backend.getClass();
    // The task carries both the wall-clock time now and the elapsed realtime of the pause; for a
    // pause at elapsedRealtime 50000 it runs no sooner than 2000 ms after posting.
    ExecutorTask executorTask = new ExecutorTask(callbackWrapper, System.currentTimeMillis(), elapsedRealtime);
    // Stored in first before posting, so the wrapper holds the pending task.
    callbackWrapper.first = executorTask;
    ((MainThreadService) callbackWrapper.second).mainHandler.postDelayed(executorTask, 2000L);
    MeasurementFlags md = contextWrapper.manager.flags;
    // The engagement timer is cancelled here only in lite mode. BackgroundTask resets it when lite
    // mode is off.
    if (md.isLiteMode()) {
      contextWrapper.engagementTracker.timeoutTask.cancel();
    }
  }
}
