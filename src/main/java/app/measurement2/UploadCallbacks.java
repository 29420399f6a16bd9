package app.measurement2;

/** The engine's callbacks, made once its storage is open. */
public final class UploadCallbacks {
    public final EventProcessor owner;

    public UploadCallbacks(EventProcessor owner) {
        this.owner = owner;
    }
}
