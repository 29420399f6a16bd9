package app.ads3;

/** The listener event that whether the player plays when ready changed; listeners have no callback of their own for it. */
public final class PlayWhenReadyTask implements Listener2 {
    public final SnapshotKey snapshotKey;

    public PlayWhenReadyTask(SnapshotKey snapshotKey) {
        this.snapshotKey = snapshotKey;
    }

    @Override
    public final void accept(Object listener) {
        PlayerEvents events = (PlayerEvents) listener;
    }
}
