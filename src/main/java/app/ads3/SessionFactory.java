/*
 * Builds a SignalRequestHandler on each get() call. It combines a config holder fetched from the
 * first provider, a fresh Settings2 filled from the second provider's ServiceContext, and the
 * third provider's EventSets.
 */
package app.ads3;

public final class SessionFactory implements ProviderContract {
    public final Provider3 feProvider;
    public final Provider3 settingsProvider;
    public final Provider3 sessionProvider;

    @Override
    public final Object get() {
        ConfigHolder configHolder = (ConfigHolder) this.feProvider.get();
        // Reads the source field straight off the HolderFactory instead of calling get(); the
        // constructor's parameter types guarantee this cast holds.
        ServiceContext serviceContext = ((HolderFactory) this.settingsProvider).source;
        // A new Settings2 is made per call, and only context, requestInfo and extras are copied
        // into it.
        Settings2 settings = new Settings2();
        settings.context = serviceContext.context;
        settings.requestInfo = serviceContext.requestInfo;
        settings.extras = serviceContext.extras;
        // Like the settings source, the event sets are taken from a field of the concrete module
        // rather than through get().
        EventSets eventSets = ((EventSetsModule) this.sessionProvider).eventSets;
        return new SignalRequestHandler(configHolder, settings, eventSets);
    }

    public SessionFactory(NullableHolder nullableHolder, HolderFactory holderFactory, EventSetsModule eventSetsModule) {
        this.feProvider = nullableHolder;
        this.settingsProvider = holderFactory;
        this.sessionProvider = eventSetsModule;
    }
}
