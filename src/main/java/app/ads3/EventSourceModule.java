package app.ads3;

import java.util.Map;

/** The module that gives an event source with the bound map it dispatches to. */
public final class EventSourceModule implements Provider3 {
    public final Provider3 sourceProvider;
    public final Provider3 mapProvider;

    public EventSourceModule(Provider3 sourceProvider, Provider3 mapProvider) {
        this.sourceProvider = sourceProvider;
        this.mapProvider = mapProvider;
    }

    @Override
    public final Object get() {
        return new EventSourceDispatcher((EventSource) sourceProvider.get(), ((MapProvider) mapProvider).get());
    }
}
