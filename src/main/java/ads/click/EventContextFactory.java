package ads.click;

import app.ads3.EventSets;
import app.ads3.Provider3;
import app.ads3.ProviderContract;

/**
 * Gives the request's close listeners.
 */
public final class EventContextFactory implements ProviderContract {
    public final int kind;
    public final Object source;

    public EventContextFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            default:
                // Kind 2 takes the event sets of the request and hands on one of them.
                return ((EventSets) source).closeEvents;
        }
    }
}
