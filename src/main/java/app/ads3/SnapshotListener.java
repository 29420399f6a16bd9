package app.ads3;

/** Told of an ad's snapshots and of its stop, pause and resume. */
public interface SnapshotListener {
    void onSnapshot(SnapshotEvent snapshotEvent);

    void onSnapshotUpdated(SnapshotRecord snapshotRecord);

    void onStop();

    void onPause();

    void onResume();
}
