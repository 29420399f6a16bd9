package app.measurement2;

/** Reports on the engine's uploads; made last, after the components. */
public final class UploadReporter {
    public final EventProcessor owner;

    public UploadReporter(EventProcessor owner) {
        this.owner = owner;
    }
}
