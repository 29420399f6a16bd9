package app.ads3;

/** The listener event that the track selection changed; listeners have no callback of their own for it. */
public final class TrackSelectionTask implements Listener2 {
    public final SnapshotKey snapshotKey;
    public final ServiceParams serviceParams;
    public final int kind;

    public TrackSelectionTask(SnapshotKey snapshotKey, ServiceParams serviceParams, int kind) {
        this.snapshotKey = snapshotKey;
        this.serviceParams = serviceParams;
        this.kind = kind;
    }

    @Override
    public final void accept(Object listener) {
        PlayerEvents events = (PlayerEvents) listener;
    }
}
