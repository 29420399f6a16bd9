/*
 * Holds an int value with its start time and two updatable timestamps.
 */
package app.ads3;

public final class TimedValue3 {
  public final int value;
  public final long startTime;
  /**
   * Volatile so updates made on one thread are seen on others; both start equal to startTime.
   */
  public volatile long lastAccessTime;
  public volatile long expiryTime;

  public TimedValue3(int value, long time) {
    this.value = value;
    this.startTime = time;
    this.lastAccessTime = time;
    this.expiryTime = time;
  }
}
