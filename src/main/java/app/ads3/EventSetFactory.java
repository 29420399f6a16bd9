package app.ads3;

/**
 * Gives the request's error listeners.
 */
public final class EventSetFactory implements ProviderContract {
    public final EventSets source;

    public EventSetFactory(EventSets source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return source.errorEvents;
    }
}
