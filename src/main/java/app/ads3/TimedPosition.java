/*
 * An immutable pair of a time in microseconds and a position, compared by value.
 */
package app.ads3;

public final class TimedPosition {
    public final long position;
    public final long timeUs;
    /**
     * The constructor takes timeUs first, so ZERO is time 0 at position 0.
     */
    public static final TimedPosition ZERO = new TimedPosition(0, 0);

    public TimedPosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so subclasses or other types never compare equal.
        if (obj == null || TimedPosition.class != obj.getClass()) {
            return false;
        }
        TimedPosition timedPosition = (TimedPosition) obj;
        if (this.timeUs == timedPosition.timeUs && this.position == timedPosition.position) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both longs are truncated to int before mixing. Example: timeUs 2 and position 5 give 2 *
        // 31 + 5 = 67.
        return (((int) this.timeUs) * 31) + ((int) this.position);
    }

    @Override
    public final String toString() {
        return "[timeUs=" + this.timeUs + ", position=" + this.position + "]";
    }
}
