package app.ads3;

/** The listener event that a seek finished; listeners have no callback of their own for it. */
public final class SeekCompletedTask implements Listener2 {
    public final SnapshotKey snapshotKey;

    public SeekCompletedTask(SnapshotKey snapshotKey) {
        this.snapshotKey = snapshotKey;
    }

    @Override
    public final void accept(Object listener) {
        PlayerEvents events = (PlayerEvents) listener;
    }
}
