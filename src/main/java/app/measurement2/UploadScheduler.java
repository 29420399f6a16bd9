package app.measurement2;

/** Schedules the engine's uploads; preference keeps when the first one was scheduled (0: never). */
public final class UploadScheduler extends ManagedComponent {
    public final EventProcessor uploader;
    public final LongPreference preference;

    public UploadScheduler(EventProcessor owner) {
        super(owner);
        this.uploader = owner;
        this.preference = new LongPreference(owner.config.getHandler(), "first_upload_scheduled", 0L);
    }

    @Override
    public final void onInitialize() {
    }
}
