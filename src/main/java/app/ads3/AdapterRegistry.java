package app.ads3;

import java.util.Set;

/**
 * The adapters of a render component: the request's event sets and the set of registered
 * adapter tasks.
 */
public final class AdapterRegistry {
    public final EventSets events;
    public final Set adapters;

    public AdapterRegistry(EventSets events, Set adapters) {
        this.events = events;
        this.adapters = adapters;
    }
}
