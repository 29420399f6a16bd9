/*
 * Immutable label with a start and an end time; the constructor takes the two times first and the
 * label last.
 */
package app.ads3;

public final class TimedValue {
  public final String label;

  public final long startTime;

  public final long endTime;

  public TimedValue(long startTime, long endTime, String label) {
    this.label = label;
    this.startTime = startTime;
    this.endTime = endTime;
  }
}
