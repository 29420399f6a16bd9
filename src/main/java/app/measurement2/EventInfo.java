package app.measurement2;

/**
 * An event as it is built for logging.
 */
public final class EventInfo extends BundleRequest {
    public EventInfo(String name, BundleHolder params, String origin, long timestamp) {
        super(name, params, origin, timestamp);
    }
}
