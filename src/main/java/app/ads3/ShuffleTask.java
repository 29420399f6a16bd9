package app.ads3;

/** The listener event that the shuffle mode changed; listeners have no callback of their own for it. */
public final class ShuffleTask implements Listener2 {
    public final SnapshotKey snapshotKey;

    public ShuffleTask(SnapshotKey snapshotKey) {
        this.snapshotKey = snapshotKey;
    }

    @Override
    public final void accept(Object listener) {
        PlayerEvents events = (PlayerEvents) listener;
    }
}
