package i1;

import app.ads3.Listener2;
import app.ads3.PlayerEvents;
import app.ads3.SnapshotKey;

/** The listener event that the volume changed; listeners have no callback of their own for it. */
public final class FloatTask implements Listener2 {
    public final SnapshotKey snapshotKey;

    public FloatTask(SnapshotKey snapshotKey) {
        this.snapshotKey = snapshotKey;
    }

    @Override
    public final void accept(Object listener) {
        PlayerEvents events = (PlayerEvents) listener;
    }
}
