package m1;

import app.ads3.Listener2;
import app.ads3.PlayerEvents;
import app.ads3.SnapshotKey;

/**
 * The video renderer's dropped-frames event (1018): the count of frames dropped over the elapsed
 * time, against the player state it was posted with. PlayerEvents listeners have no call for it, so
 * each is only checked to be one, as for the decoder events beside it.
 */
public final class DelayedRunnable implements Listener2 {
    public final int count;
    public final long elapsed;
    public final SnapshotKey state;

    public DelayedRunnable(int count, long elapsed, SnapshotKey state) {
        this.count = count;
        this.elapsed = elapsed;
        this.state = state;
    }

    @Override
    public final void accept(Object listener) {
        PlayerEvents events = (PlayerEvents) listener;
    }
}
