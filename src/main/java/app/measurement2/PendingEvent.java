package app.measurement2;

/**
 * An event held back until its listener set is told to flush: ObjectConsumer logs payload to sink
 * once and marks it flushed.
 */
public final class PendingEvent {
    public boolean flushed;
    public final Sink sink;
    public final Object payload;

    public PendingEvent(Sink sink, Object payload) {
        this.sink = sink;
        this.payload = payload;
    }

    /** Where a flushed payload is logged. */
    public interface Sink {
        void log(Object payload);
    }
}
