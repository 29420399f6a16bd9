package app.ads3;

/** The event of a changed shuffle mode at a snapshot. */
public final class ShuffleModeTask implements Listener2 {
    public final SnapshotKey snapshotKey;

    public ShuffleModeTask(SnapshotKey snapshotKey) {
        this.snapshotKey = snapshotKey;
    }

    @Override
    public final void accept(Object listener) {
        PlayerEvents events = (PlayerEvents) listener;
    }
}
