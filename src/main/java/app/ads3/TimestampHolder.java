package app.ads3;

/**
 * Mutable holder for a single {@code long} value.
 */
public final class TimestampHolder {

    public long timeUs;
}
