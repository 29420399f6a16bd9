package app.ads3;

/** Counts of an ExpiringQueue: entries dropped as expired, in all and in the current snapshot. */
public final class WindowStats {
    public int expired;
    public final Snapshot snapshot = new Snapshot();

    /** The counts since the last snapshot was taken. */
    public static final class Snapshot {
        public int expired;
    }
}
