package app.ads3;

/** An entry of an ExpiringQueue with the time it was made at. */
public final class TimedEntry {
    public final long createdAt;

    public TimedEntry(long createdAt) {
        this.createdAt = createdAt;
    }
}
