package app.ads3;

/** The listener event that looping was switched; listeners have no callback of their own for it. */
public final class LoopingTask implements Listener2 {
    public final SnapshotKey snapshotKey;

    public LoopingTask(SnapshotKey snapshotKey) {
        this.snapshotKey = snapshotKey;
    }

    @Override
    public final void accept(Object listener) {
        PlayerEvents events = (PlayerEvents) listener;
    }
}
