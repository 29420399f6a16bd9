/*
 * One-shot gate: await blocks until open sets ready, re-asserting any interrupt received while
 * waiting; open returns true only on its first call.
 */
package app.ads3;

public final class BooleanLatch {
  public boolean ready;

  public synchronized void await() {
    boolean interrupted = false;
    while (!ready) {
      try {
        wait();
      } catch (InterruptedException e) {
        interrupted = true;
      }
    }
    if (interrupted) {
      Thread.currentThread().interrupt();
    }
  }

  public synchronized boolean open() {
    if (ready) {
      return false;
    } else {
      ready = true;
      notifyAll();
      return true;
    }
  }
}
