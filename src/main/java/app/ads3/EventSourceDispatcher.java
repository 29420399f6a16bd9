package app.ads3;

import java.util.Map;

/** A listener that pairs an event source with the bound map of providers its events go to. */
public final class EventSourceDispatcher {
    public final EventSource source;
    public final Map map;

    public EventSourceDispatcher(EventSource source, Map map) {
        this.source = source;
        this.map = map;
    }
}
