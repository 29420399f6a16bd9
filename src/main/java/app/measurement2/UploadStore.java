package app.measurement2;

/** Where the engine keeps the data waiting to be uploaded; nothing needs setting up. */
public final class UploadStore extends ManagedComponent {
    public UploadStore(EventProcessor owner) {
        super(owner);
    }

    @Override
    public final void onInitialize() {
    }
}
