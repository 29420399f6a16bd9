package app.ads3;

/**
 * Thrown when the audio track timestamp jumps away from the expected value.
 */
public final class TimestampDiscontinuityException extends Exception {

    public TimestampDiscontinuityException(long actualUs, long expectedUs) {
        super(
                "Unexpected audio track timestamp discontinuity: expected " + expectedUs + ", got " + actualUs);
    }
}
