/*
 * Runs one of two actions chosen by type: 0 casts the target to BaseSignal and executes it, and
 * any other value clears the target SessionStarter's pendingTask.
 */
package app.ads2;

import app.measurement2.SessionStarter;

public final class ActionRunnable implements Runnable {
  public final int type;
  public final Object target;

  public ActionRunnable(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  @Override
  public void run() {
    switch (type) {
      case 0: {
        Thread.currentThread();
        ((app.ads2.BaseSignal) target).execute();
        break;
      }
      default: {
        ((SessionStarter) target).pendingTask = null;
        break;
      }
    }
  }
}
