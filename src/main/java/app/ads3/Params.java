package app.ads3;

/** The values a ParamsBuilder collects, each checked as set before it is built. */
public final class Params {
    public final ServiceRegistry requestFactory;
    public final EventSink eventSink;
    public final Long expiryMillis;
    public final String keyValue;

    public Params(ServiceRegistry requestFactory, EventSink eventSink, Long expiryMillis, String keyValue) {
        this.requestFactory = requestFactory;
        this.eventSink = eventSink;
        this.expiryMillis = expiryMillis;
        this.keyValue = keyValue;
    }
}
