package app.measurement2;

/** The measurement service's worker: the processor that events go through and the config loader. */
public final class MeasurementService {
    public final EventProcessor eventProcessor;
    public final ConfigLoader loader;

    public MeasurementService(EventProcessor eventProcessor, ConfigLoader loader) {
        this.eventProcessor = eventProcessor;
        this.loader = loader;
    }
}
