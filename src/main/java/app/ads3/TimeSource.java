/*
 * Microsecond clock that reports readiness and converts values to durations.
 */
package app.ads3;

public interface TimeSource {
    long getTimeMicros();

    boolean isReady();

    long toDuration(long value);
}
