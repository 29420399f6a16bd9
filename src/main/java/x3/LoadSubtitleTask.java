package x3;

import app.ads3.IndexedPair;
import app.ads3.Listener2;
import app.ads3.PlayerEvents;
import app.ads3.SnapshotKey;

/** Tells a listener which track and format the loaded media now plays. */
public final class LoadSubtitleTask implements Listener2 {
    public final int kind;
    public final SnapshotKey snapshotKey;
    public final IndexedPair indexedPair;

    public LoadSubtitleTask(int kind, SnapshotKey snapshotKey, IndexedPair indexedPair) {
        this.kind = kind;
        this.snapshotKey = snapshotKey;
        this.indexedPair = indexedPair;
    }

    @Override
    public final void accept(Object listener) {
        ((PlayerEvents) listener).onTrackChange(this.snapshotKey, this.indexedPair);
    }
}
