package app.ads3;

/**
 * Gives the request's pending-event listeners.
 */
public final class EventQueueFactory implements ProviderContract {
    public final int kind;
    public final Object source;

    public EventQueueFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            default:
                // Kind 0 takes the event sets of the request and hands on one of them.
                return ((EventSets) source).pendingEvents;
        }
    }
}
