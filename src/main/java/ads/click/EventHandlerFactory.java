package ads.click;

import app.ads3.EventSets;
import app.ads3.ProviderContract;

/**
 * Gives the request's impression listeners.
 */
public final class EventHandlerFactory implements ProviderContract {
    public final int kind;
    public final Object source;

    public EventHandlerFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        // Kind 2 takes the event sets of the request and hands on one of them.
        return ((EventSets) source).impressionEvents;
    }
}
