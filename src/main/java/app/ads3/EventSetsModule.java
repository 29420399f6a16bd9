package app.ads3;

/** Gives the event listener sets of one ad request. */
public final class EventSetsModule implements ProviderContract {
    public final EventSets eventSets;

    public EventSetsModule(EventSets eventSets) {
        this.eventSets = eventSets;
    }

    @Override
    public final Object get() {
        return eventSets;
    }
}
