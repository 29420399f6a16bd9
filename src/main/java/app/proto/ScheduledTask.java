/*
 * Runnable that records wall-clock and elapsed-realtime start times when it is built. It runs
 * execute() unless its owner has stopped, and reports failures to the owner.
 */
package app.proto;

import android.os.SystemClock;

public abstract class ScheduledTask implements Runnable {

  public final AnalyticsContext owner;
  public final long wallClockStart;
  public final long elapsedStart;
  public final boolean retryOnFailure;

  public ScheduledTask(AnalyticsContext owner, boolean retryOnFailure) {
    this.owner = owner;
    this.wallClockStart = System.currentTimeMillis();
    this.elapsedStart = SystemClock.elapsedRealtime();
    this.retryOnFailure = retryOnFailure;
  }

  @Override
  public final void run() {
    // A stopped owner skips execute(), but the task still gets its onFinish() callback.
    if (owner.stopped) {
      onFinish();
      return;
    }
    try {
      execute();
    } catch (Exception e) {
      // The owner receives the failure along with this task's retry flag. onFinish() runs after a
      // failure or a skip, but not after execute() returns normally.
      owner.handleFailure(e, false, retryOnFailure);
      onFinish();
    }
  }

  public abstract void execute();

  public void onFinish() {}
}
