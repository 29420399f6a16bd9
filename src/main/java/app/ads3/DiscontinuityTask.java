package app.ads3;

/** The event of a position discontinuity: its reason, the old and new positions, at a snapshot. */
public final class DiscontinuityTask implements Listener2 {
    public final int reason;
    public final CacheKey5 oldPosition;
    public final CacheKey5 newPosition;
    public final SnapshotKey snapshotKey;

    public DiscontinuityTask(int reason, CacheKey5 oldPosition, CacheKey5 newPosition, SnapshotKey snapshotKey) {
        this.reason = reason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
        this.snapshotKey = snapshotKey;
    }

    @Override
    public final void accept(Object listener) {
        PlayerEvents events = (PlayerEvents) listener;
    }
}
