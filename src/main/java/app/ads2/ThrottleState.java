/*
 * Holds a throttle interval and a last ready time that is guarded by lock.
 */
package app.ads2;

import javax.annotation.concurrent.GuardedBy;

public final class ThrottleState {
  public final Object lock = new Object();
  public long interval;

  @GuardedBy("lock")
  public long lastReadyTime = Long.MIN_VALUE;

  public ThrottleState(long interval) {
    this.interval = interval;
  }
}
