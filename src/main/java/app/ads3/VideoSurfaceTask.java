package app.ads3;

import android.view.Surface;

/** The listener event that the video now renders into a new surface; listeners have no callback of their own for it. */
public final class VideoSurfaceTask implements Listener2 {
    public final SnapshotKey snapshotKey;
    public final Surface surface;

    public VideoSurfaceTask(SnapshotKey snapshotKey, Surface surface) {
        this.snapshotKey = snapshotKey;
        this.surface = surface;
    }

    @Override
    public final void accept(Object listener) {
        PlayerEvents events = (PlayerEvents) listener;
    }
}
