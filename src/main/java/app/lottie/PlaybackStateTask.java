package app.lottie;

import app.ads3.Listener2;
import app.ads3.PlayerEvents;
import app.ads3.SnapshotKey;

/** The listener event that the timeline changed; listeners have no callback of their own for it. */
public final class PlaybackStateTask implements Listener2 {
    public final SnapshotKey snapshotKey;

    public PlaybackStateTask(SnapshotKey snapshotKey) {
        this.snapshotKey = snapshotKey;
    }

    @Override
    public final void accept(Object listener) {
        PlayerEvents events = (PlayerEvents) listener;
    }
}
