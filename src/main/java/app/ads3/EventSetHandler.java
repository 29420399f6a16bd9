package app.ads3;

/**
 * Gives the request's ready listeners.
 */
public final class EventSetHandler implements ProviderContract {
    public final int kind;
    public final Object source;

    public EventSetHandler(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            default:
                // Kind 1 takes the event sets of the request and hands on one of them.
                return ((EventSets) source).readyEvents;
        }
    }
}
