package app.ads3;

/** The listener event that the repeat mode changed; listeners have no callback of their own for it. */
public final class PlaybackStateTask2 implements Listener2 {
    public final SnapshotKey snapshotKey;
    public final int repeatMode;

    public PlaybackStateTask2(SnapshotKey snapshotKey, int repeatMode) {
        this.snapshotKey = snapshotKey;
        this.repeatMode = repeatMode;
    }

    @Override
    public final void accept(Object listener) {
        PlayerEvents events = (PlayerEvents) listener;
    }
}
