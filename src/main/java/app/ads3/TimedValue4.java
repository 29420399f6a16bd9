/*
 * Immutable pair of an int value and a millisecond timestamp.
 */
package app.ads3;

public final class TimedValue4 {
    public final int value;
    public final long timeMillis;

    public TimedValue4(int value, long timeMillis) {
        this.value = value;
        this.timeMillis = timeMillis;
    }
}
