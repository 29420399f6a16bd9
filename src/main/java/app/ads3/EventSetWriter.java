package app.ads3;

/**
 * Gives the request's shown listeners.
 */
public final class EventSetWriter implements ProviderContract {
    public final EventSets source;

    public EventSetWriter(EventSets source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return source.shownEvents;
    }
}
