package app.ads3;

/** A listener registered for the DRM events of a media source. */
public final class DrmListenerEntry {
    public final DrmEventListener listener;

    public DrmListenerEntry(DrmEventListener listener) {
        this.listener = listener;
    }
}
