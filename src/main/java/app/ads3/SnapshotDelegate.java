package app.ads3;

import java.util.Set;

/** The snapshot listeners of an ad, each on its executor: hands them records, stops and refreshes. */
public final class SnapshotDelegate extends ListenerRegistry2 {
    public SnapshotDelegate(Set set) {
        super(set);
    }

    public final void dispatch(SnapshotRecord record) {
        dispatchEvent(listener -> ((SnapshotListener) listener).onSnapshotUpdated(record));
    }

    public final void stop() {
        dispatchEvent(listener -> ((SnapshotListener) listener).onStop());
    }

    /** Tells the listeners to resume: sent on both pause and resume of the ad. */
    public final void refresh() {
        dispatchEvent(listener -> ((SnapshotListener) listener).onResume());
    }
}
