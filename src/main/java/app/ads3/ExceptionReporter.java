package app.ads3;

import java.io.IOException;

/** Tells a listener that a load failed, with the error that ended it. */
public final class ExceptionReporter implements Listener2 {
    public final SnapshotKey snapshotKey;
    public final LoadInfo loadInfo;
    public final IndexedPair indexedPair;
    public final IOException error;
    public final boolean canceled;

    public ExceptionReporter(SnapshotKey snapshotKey, LoadInfo loadInfo, IndexedPair indexedPair, IOException error, boolean canceled) {
        this.snapshotKey = snapshotKey;
        this.loadInfo = loadInfo;
        this.indexedPair = indexedPair;
        this.error = error;
        this.canceled = canceled;
    }

    @Override
    public final void accept(Object listener) {
        ((PlayerEvents) listener).onError(this.error);
    }
}
