package app.measurement2;


import app.ads3.Clock;
import app.ads3.TaskCallbackWrapper;

/**
 * On pause, schedules an ExecutorTask on the main handler 2000 ms later. The task carries the
 * current wall-clock time and the pause elapsedRealtime.
 */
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
    contextWrapper.checkState();
    contextWrapper.initialize2();
    contextWrapper.app.getLogger().verbose.logValue("Activity paused, time", Long.valueOf(elapsedRealtime));
    TaskCallbackWrapper callbackWrapper = contextWrapper.listenerC;
    Clock backend = ((MainThreadService) callbackWrapper.target).app.clock;
    // null check on the clock
    backend.getClass();
    ExecutorTask executorTask = new ExecutorTask(callbackWrapper, System.currentTimeMillis(), elapsedRealtime);
    // The wrapper's source keeps the most recently scheduled task, and each pause overwrites it.
    callbackWrapper.source = executorTask;
    ((MainThreadService) callbackWrapper.target).mainHandler.postDelayed(executorTask, 2000L);
    AppConfig md = contextWrapper.app.appSettings;
    // The session timer is cancelled here only when appSettings is enabled. BackgroundTask resets
    // it when appSettings is not enabled.
    if (md.isEnabled()) {
      contextWrapper.listenerB.sessionTimer.cancel();
    }
  }
}
