package app.ads3;

/**
 * Collects what one full-screen ad request's component is made from; build makes the component
 * over the registry it was created with.
 */
public final class AdComponentBuilder {
    public final ServiceRegistry appComponent;
    public ServiceContext serviceContext;
    public EventSets eventSets;
    public KeccakEngine signalEngine;

    public AdComponentBuilder(ServiceRegistry serviceRegistry) {
        this.appComponent = serviceRegistry;
    }

    /** Fails on the first unset part; the signal engine may be left unset. */
    public final InterstitialComponent build() {
        Preconditions.checkFieldSet(ServiceContext.class, this.serviceContext);
        Preconditions.checkFieldSet(EventSets.class, this.eventSets);
        return new InterstitialComponent(this.appComponent, this.serviceContext, this.eventSets, this.signalEngine);
    }
}
