/*
 * Holds two timestamps for one RequestState owner, both starting at -1 so an unset value stands
 * apart from any non-negative time.
 */
package app.ads3;

public final class TimestampTracker {
    public final RequestState owner;
    public long lastSeenTime;
    public long lastSentTime;

    public TimestampTracker(final RequestState owner) {
        super();
        this.owner = owner;
        this.lastSeenTime = -1L;
        this.lastSentTime = -1L;
    }
}
