package app.measurement2;

/** The engine's upload session; start needs it initialized. */
public final class UploadSession extends ManagedComponent {
    public UploadSession(EventProcessor owner) {
        super(owner);
    }

    @Override
    public final void onInitialize() {
    }

    public final void start() {
        checkInitialized();
    }
}
