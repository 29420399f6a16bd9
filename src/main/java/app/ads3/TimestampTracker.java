package app.ads3;

public final class TimestampTracker {
    public final TimestampOwner owner;
    public long lastSeenTime;
    public long lastSentTime;

    public TimestampTracker(final TimestampOwner owner) {
        super();
        this.owner = owner;
        this.lastSeenTime = -1L;
        this.lastSentTime = -1L;
    }
}
