/*
 * Provider that assembles a ScreenFactory from four holders: a DiffCalculator from the config
 * provider, a Settings2 copied from the clock holder's ServiceContext, and the engine and events
 * fields of the other two. A new Settings2 and ScreenFactory are made on each call.
 */
package app.ads3;

public final class ServiceFactory13 implements ProviderContract {
    public final Provider3 configProvider;
    public final Provider3 clockProvider;
    public final Provider3 storeProvider;
    public final Provider3 eventsProvider;

    public ServiceFactory13(NullableHolder nullableHolder, HolderFactory holderFactory, EngineHolder engineHolder, EventsHolder eventsHolder) {
        this.configProvider = nullableHolder;
        this.clockProvider = holderFactory;
        this.storeProvider = engineHolder;
        this.eventsProvider = eventsHolder;
    }

    @Override
    public Object get() {
        DiffCalculator diffCalculator = (DiffCalculator) this.configProvider.get();
        // The clock, store and events providers are read as concrete holder types through their
        // fields, not through get, so each must be of that exact holder class.
        ServiceContext serviceContext = ((HolderFactory) this.clockProvider).source;
        Settings2 settings = new Settings2();
        settings.context = serviceContext.context;
        settings.requestInfo = serviceContext.requestInfo;
        settings.extras = serviceContext.extras;
        return new ScreenFactory(diffCalculator, settings, ((EngineHolder) this.storeProvider).engine, ((EventsHolder) this.eventsProvider).events);
    }
}
