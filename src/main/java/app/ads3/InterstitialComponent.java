package app.ads3;

import java.util.Arrays;

/**
 * The component of one full-screen ad request: the request, its event listener sets and its
 * signal engine, over the app's registry.
 */
public final class InterstitialComponent {
    public final ServiceRegistry registry;
    public final ServiceContext request;
    public final EventSets eventSets;
    public final KeccakEngine signalEngine;
    /** A new signals result for each get(), over the registry's monitor. */
    public final Provider3 signals;

    public InterstitialComponent(ServiceRegistry registry, ServiceContext request, EventSets eventSets, KeccakEngine signalEngine) {
        this.registry = registry;
        this.request = request;
        this.eventSets = eventSets;
        this.signalEngine = signalEngine;
        this.signals = Providers.provider(new ServiceProvider4(registry.settingsSourceProvider, 2));
    }

    /** The loader of the request: a load runs on the request, its listeners and its signal engine. */
    public final AdTracker createRenderer() {
        return new AdTracker(Arrays.asList(request, eventSets, signalEngine));
    }

    /** The listeners told when the load fails. */
    public final Store createFailureListeners() {
        return new Store(eventSets.errorEvents);
    }
}
