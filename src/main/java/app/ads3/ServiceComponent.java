/*
 * Builds one component's graph of providers in its constructor, combining a ServiceRegistry, a
 * RenderHost, an ad request wrapper and view info with a Prefs, a ResultCache and a
 * ResultProvider4 that it creates itself. Each provider wraps a factory with Providers.create, and
 * factories take earlier providers as arguments, so statement order follows dependency order.
 * Listener groups are gathered into ProviderSetFactory objects from two lists before being wrapped
 * by a set factory. getSettings returns the value of the settings provider, which depends on most
 * of the session, registry and result chains built before it.
 */
package app.ads3;

import ads.click.StateSwitchFactory;
import ads.click.TypedFactory;
import app.device.Prefs;
import common.ListenerSetFactory;
import convert.ValueConverter;
import app.ads3.Hasher;
import shared.SingleThreadExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Wires this component's providers from the registry and host bindings.
 */
public final class ServiceComponent extends AbstractLogBase {
    /**
     * The registry is read throughout the constructor, and its core, lock, primary, backup, type
     * and implementation providers are also passed straight to the final component factory.
     */
    public final ServiceRegistry serviceRegistry;
    public final RenderHost renderHost;
    /**
     * Created here rather than injected; the main binding, the prefs link and the prefs set entry
     * all receive this one instance.
     */
    public final Prefs prefs;
    public final AdRequestWrapper adRequest;
    public final ViewHolderInfo viewInfo;
    /**
     * Owned by this component and handed only to the cached-result factory.
     */
    public final ResultCache cache;
    /**
     * Built once from the ad request; the value lookup, session, registry, guarded, result-set,
     * combined-result, multiplex and session-link factories all receive this same object.
     */
    public final ResultProvider4 timeSource;
    public final Provider3 mainProvider;
    public final Provider3 mainBindingProvider;
    public final Provider3 wrappedSourceProvider;
    public final Provider3 timeSourceProvider;
    public final Provider3 sessionStateProvider;
    public final Provider3 contextSessionProvider;
    public final Provider3 hashedSessionProvider;
    public final Provider3 compositeSessionProvider;
    public final Provider3 sessionSwitchProvider;
    public final Provider3 sessionListenersProvider;
    public final Provider3 utf8Provider;
    public final Provider3 staticBindingProvider;
    public final Provider3 registryLinkProvider;
    public final Provider3 assemblyProvider;
    public final Provider3 switchProvider;
    public final Provider3 registryStateProvider;
    public final Provider3 registryResultProvider;
    public final Provider3 multiplexProvider;
    public final Provider3 closingBindingProvider;
    public final Provider3 groupedListenersProvider;
    public final Provider3 pairedStateProvider;
    public final Provider3 derivedBindingProvider;
    public final Provider3 continuationProvider;
    public final Provider3 resultListenersProvider;
    public final Provider3 fallbackSwitchProvider;
    public final Provider3 settingsProvider;
    public final Provider3 guardedResultProvider;
    public final Provider3 guardedListenersProvider;
    public final Provider3 implementationProvider;
    public final Provider3 implementationListenersProvider;
    public final Provider3 lockedBindingProvider;
    public final Provider3 aggregateListenersProvider;
    public final Provider3 combinedResultProvider;
    public final Provider3 prefsLinkProvider;
    public final Provider3 orderedListenersProvider;
    public final Provider3 switchWrapperProvider;
    public final Provider3 extendedBindingProvider;
    public final Provider3 prefsListenersProvider;
    public final Provider3 collectionListenersProvider;
    public final Provider3 statePairProvider;
    public final Provider3 stateListenersProvider;
    public final Provider3 verifiedBindingProvider;
    public final Provider3 stateSwitchProvider;
    public final Provider3 eventGroupProvider;
    public final Provider3 dispatchSwitchProvider;
    public final Provider3 multiplexListenersProvider;
    public final Provider3 sessionLinkProvider;
    public final Provider3 cachedResultProvider;
    public final Provider3 singleListenersProvider;
    public final Provider3 componentProvider;

    /**
     * The registry supplies shared providers, the host supplies listener providers and its default
     * provider, the ad request backs the time source and two wrappers, and viewInfo feeds two
     * suppliers and two view entries.
     */
    public ServiceComponent(ServiceRegistry registry, RenderHost renderHost, AdRequestWrapper adRequest, ViewHolderInfo viewInfo) {
        this.serviceRegistry = registry;
        this.renderHost = renderHost;
        this.prefs = new Prefs();
        this.adRequest = adRequest;
        this.viewInfo = viewInfo;
        this.cache = new ResultCache();
        new ValueConverter();
        this.timeSource = new ResultProvider4(adRequest);
        // The main provider joins the host's default provider, the time source and the registry's
        // value supplier; both prefs-based factories below take it.
        this.mainProvider = Providers.create(new ValueLookupFactory(renderHost.defaultProvider, this.timeSource, registry.valueSupplier, 1));
        this.mainBindingProvider = Providers.create(new PrefsBindingFactory(this.prefs, this.mainProvider, 1));
        this.wrappedSourceProvider = Providers.create(new SingleSourceFactory(registry.sourceProvider, 0));
        // Must exist before the session factory, which takes it, and it is also reused by all
        // three switch factories that take the composite session.
        this.timeSourceProvider = Providers.create(new ResultSourceFactory(1, this.timeSource));
        // Session state feeds both the context session and the hashed session, so it is built
        // before either; it also takes the shared single-thread executor provider.
        this.sessionStateProvider = Providers.create(new SessionFactory(this.timeSource, registry.sessionProvider, this.timeSourceProvider, SingleThreadExecutor.EXECUTOR_PROVIDER));
        this.contextSessionProvider = Providers.create(new ContextSessionFactory(registry.contextProvider, this.sessionStateProvider, 0));
        this.hashedSessionProvider = Providers.create(new HashingFactory(this.sessionStateProvider, this.wrappedSourceProvider, Hasher.HASH_SOURCE, 0));
        // The composite session gathers the wrapped source, the context session and the hashed
        // session with the registry's core and fallback providers, which is why those three are
        // built first; the session, fallback and dispatch switches and the final component all
        // take it.
        this.compositeSessionProvider = Providers.create(new CompositeSessionFactory(this.wrappedSourceProvider, this.contextSessionProvider, registry.coreProvider, this.hashedSessionProvider, registry.fallbackProvider));
        // One constant switch target shared by the switch factories and set entries below.
        SwitchTarget switchTarget = Constants2.SWITCH_TARGET;
        this.sessionSwitchProvider = Providers.create(new SessionSwitchFactory(this.compositeSessionProvider, switchTarget, this.timeSourceProvider, 0));
        // Reads the set factory's static field; the value itself is not used.
        int capacity = ProviderSetFactory.DEFAULT_CAPACITY;
        // ProviderSetFactory takes two lists, named here members and collections; in every set in
        // this constructor each list's initial capacity equals the number of adds that follow, for
        // example one member and three collections here.
        List sessionMembers = new ArrayList<>(1);
        List sessionCollections = new ArrayList<>(3);
        // Within each list, RenderHost providers are added before providers built here; adds
        // alternate between the two lists, which leaves each list's own order unchanged.
        sessionCollections.add(renderHost.primarySessionListenersProvider);
        sessionCollections.add(renderHost.secondarySessionListenersProvider);
        sessionMembers.add(this.mainBindingProvider);
        sessionCollections.add(this.sessionSwitchProvider);
        ProviderSetFactory sessionSet = new ProviderSetFactory(sessionMembers, sessionCollections);
        this.sessionListenersProvider = Providers.create(new ListenerSetFactory(1, sessionSet));
        // The UTF-8 provider is paired with the registry's core provider by the static, closing,
        // derived, continuation, implementation, locked, extended and verified binding factories.
        this.utf8Provider = Providers.create(Utf8Sequences.FACTORY);
        this.staticBindingProvider = Providers.create(new StaticBindingFactory(this.utf8Provider, registry.coreProvider, 0));
        // Holder and delegate both wrap the ad request; the holder is shared by the assembly,
        // registry state and registry result factories, the delegate goes only to the registry
        // link.
        Holder holder = new Holder(adRequest);
        ProviderDelegate providerDelegate = new ProviderDelegate(adRequest);
        // The registry link is built before the assembly factory because that factory takes it.
        this.registryLinkProvider = Providers.create(new RegistryLinkFactory(registry.lockProvider, registry.primaryProvider, this.timeSource, providerDelegate, renderHost.hostProvider));
        SwitchSupplier2 switchSupplier = new SwitchSupplier2(2, viewInfo);
        MultiSourceSupplier multiSourceSupplier = new MultiSourceSupplier(0, viewInfo);
        // The assembly provider is the source for the switch, grouped, assembly and nested set
        // entries and for ProviderSwitch3, each paired with the shared switch target; the nested
        // entry's last argument is 1, the others 0.
        this.assemblyProvider = Providers.create(new AssemblyFactory(registry.contextProvider, registry.coreProvider, registry.errorProvider, holder, this.timeSource, renderHost.assemblyInputProvider, this.registryLinkProvider, switchSupplier, multiSourceSupplier, registry.implementationProvider, renderHost.assemblyExtraProvider, registry.registryEntry, renderHost.hostProvider));
        SwitchSetEntry switchSetEntry = new SwitchSetEntry(this.assemblyProvider, switchTarget, 0);
        List switchMembers = new ArrayList<>(3);
        List switchCollections = new ArrayList<>(2);
        switchMembers.add(renderHost.switchListenerProvider);
        switchCollections.add(renderHost.switchListenersProvider);
        switchCollections.add(renderHost.extraSwitchListenersProvider);
        switchMembers.add(this.staticBindingProvider);
        switchMembers.add(switchSetEntry);
        ProviderSetFactory switchSet = new ProviderSetFactory(switchMembers, switchCollections);
        // The switch provider is later wrapped by the switch wrapper and passed to the component
        // factory, so it must come before both.
        this.switchProvider = Providers.create(new IndexedSetFactory(switchSet, 0));
        // Registry state and registry result share the context, state, holder, time source and
        // lock inputs; the result factory also takes the type provider and a host input. The
        // multiplex, paired state, state pair and state switch factories each take both.
        this.registryStateProvider = Providers.create(new RegistryStateFactory(registry.contextProvider, registry.stateProvider, registry.backupProvider, holder, this.timeSource, registry.lockProvider, 0));
        this.registryResultProvider = Providers.create(new RegistryResultFactory(registry.contextProvider, registry.stateProvider, holder, this.timeSource, registry.lockProvider, registry.typeProvider, renderHost.resultInputProvider, 0));
        // Built before the grouped set, which lists it as a member.
        this.multiplexProvider = Providers.create(new MultiplexFactory(this.registryStateProvider, switchTarget, this.registryResultProvider, 0));
        this.closingBindingProvider = Providers.create(new ClosingBindingFactory(this.utf8Provider, registry.coreProvider, 0));
        GroupedSetEntry groupedSetEntry = new GroupedSetEntry(this.assemblyProvider, switchTarget, 0);
        List groupedMembers = new ArrayList<>(5);
        List groupedCollections = new ArrayList<>(2);
        groupedMembers.add(renderHost.groupedListenerProvider);
        groupedMembers.add(renderHost.secondGroupedListenerProvider);
        groupedCollections.add(renderHost.groupedListenersProvider);
        groupedCollections.add(renderHost.extraGroupedListenersProvider);
        groupedMembers.add(this.multiplexProvider);
        groupedMembers.add(this.closingBindingProvider);
        groupedMembers.add(groupedSetEntry);
        ProviderSetFactory groupedSet = new ProviderSetFactory(groupedMembers, groupedCollections);
        // The grouped set holds two host members, the multiplex provider, the closing binding and
        // the grouped set entry, plus two host collections.
        this.groupedListenersProvider = Providers.create(new GroupedSetFactory(groupedSet, 2));
        this.pairedStateProvider = Providers.create(new PairedStateFactory(this.registryStateProvider, this.registryResultProvider, 0));
        this.derivedBindingProvider = Providers.create(new DerivedBindingFactory(this.utf8Provider, registry.coreProvider));
        this.continuationProvider = Providers.create(new ContinuationFactory(this.utf8Provider, registry.coreProvider, 0));
        List resultMembers = new ArrayList<>(1);
        List resultCollections = new ArrayList<>(1);
        resultCollections.add(renderHost.resultListenersSourceProvider);
        resultMembers.add(this.continuationProvider);
        ProviderSetFactory resultSet = new ProviderSetFactory(resultMembers, resultCollections);
        // Built early because ClientProvider4 for the settings set and ResultSetEntry for the
        // aggregate set both take it.
        this.resultListenersProvider = Providers.create(new ResultSetFactory(resultSet, this.timeSource, 0));
        ClientProvider4 clientProvider = new ClientProvider4(this.resultListenersProvider);
        ProviderSwitch3 providerSwitch = new ProviderSwitch3(this.assemblyProvider, switchTarget, 0);
        // Same inputs as the session switch; only the factory type differs, and this one ends up
        // among the settings collections.
        this.fallbackSwitchProvider = Providers.create(new FallbackSwitchFactory(this.compositeSessionProvider, switchTarget, this.timeSourceProvider, 0));
        List settingsMembers = new ArrayList<>(6);
        List settingsCollections = new ArrayList<>(3);
        settingsMembers.add(renderHost.settingsListenerProvider);
        settingsMembers.add(renderHost.secondSettingsListenerProvider);
        settingsCollections.add(renderHost.settingsListenersProvider);
        settingsCollections.add(renderHost.extraSettingsListenersProvider);
        settingsMembers.add(this.pairedStateProvider);
        settingsMembers.add(this.derivedBindingProvider);
        settingsMembers.add(clientProvider);
        settingsMembers.add(providerSwitch);
        settingsCollections.add(this.fallbackSwitchProvider);
        ProviderSetFactory settingsSet = new ProviderSetFactory(settingsMembers, settingsCollections);
        // Settings combine six members, among them the paired state, derived binding, result
        // client and assembly switch, with three collections including the fallback switch;
        // getSettings casts this provider's value to ComponentSettings.
        this.settingsProvider = Providers.create(new TypedFactory(settingsSet, 1));
        this.guardedResultProvider = Providers.create(new GuardedResultFactory(this.timeSource, registry.primaryProvider, 0));
        GuardedSetEntry guardedSetEntry = new GuardedSetEntry(this.guardedResultProvider, switchTarget, 0);
        List guardedMembers = new ArrayList<>(1);
        List guardedCollections = new ArrayList<>(1);
        guardedCollections.add(renderHost.guardedListenersSourceProvider);
        guardedMembers.add(guardedSetEntry);
        ProviderSetFactory guardedSet = new ProviderSetFactory(guardedMembers, guardedCollections);
        // The same indexed set factory as the switch provider, with 1 instead of 0 as its last
        // argument.
        this.guardedListenersProvider = Providers.create(new IndexedSetFactory(guardedSet, 1));
        this.implementationProvider = Providers.create(new ImplementationFactory(this.utf8Provider, registry.coreProvider, 1));
        List implementationMembers = new ArrayList<>(1);
        List implementationCollections = new ArrayList<>(1);
        implementationCollections.add(renderHost.implementationListenersSourceProvider);
        implementationMembers.add(this.implementationProvider);
        ProviderSetFactory implementationSet = new ProviderSetFactory(implementationMembers, implementationCollections);
        this.implementationListenersProvider = Providers.create(new ImplementationSetFactory(implementationSet, 1));
        this.lockedBindingProvider = Providers.create(new LockedBindingFactory(this.utf8Provider, registry.coreProvider, 1));
        ResultSetEntry resultSetEntry = new ResultSetEntry(this.resultListenersProvider);
        List aggregateMembers = new ArrayList<>(2);
        List aggregateCollections = new ArrayList<>(1);
        aggregateCollections.add(this.renderHost.aggregateListenersSourceProvider);
        aggregateMembers.add(this.lockedBindingProvider);
        aggregateMembers.add(resultSetEntry);
        ProviderSetFactory aggregateSet = new ProviderSetFactory(aggregateMembers, aggregateCollections);
        this.aggregateListenersProvider = Providers.create(new AggregateSetFactory(aggregateSet));
        // The combined result needs both the settings and the aggregate listeners; the view set
        // entry and view link entry take it, so the ordered and multiplex sets are built after it.
        this.combinedResultProvider = Providers.create(new CombinedResultFactory(this.timeSource, this.settingsProvider, this.aggregateListenersProvider));
        ViewSetEntry viewSetEntry = new ViewSetEntry(viewInfo, this.combinedResultProvider, 0);
        this.prefsLinkProvider = Providers.create(new PrefsLinkFactory(this.prefs, this.mainProvider, 1));
        AssemblySetEntry assemblySetEntry = new AssemblySetEntry(this.assemblyProvider, switchTarget, 0);
        List orderedMembers = new ArrayList<>(6);
        List orderedCollections = new ArrayList<>(4);
        orderedMembers.add(this.renderHost.orderedListenerProvider);
        orderedMembers.add(this.renderHost.secondOrderedListenerProvider);
        orderedMembers.add(this.renderHost.thirdOrderedListenerProvider);
        orderedCollections.add(this.renderHost.orderedListenersProvider);
        orderedCollections.add(this.renderHost.extraOrderedListenersProvider);
        orderedCollections.add(this.renderHost.moreOrderedListenersProvider);
        orderedMembers.add(this.renderHost.lastOrderedListenerProvider);
        orderedCollections.add(viewSetEntry);
        orderedMembers.add(this.prefsLinkProvider);
        orderedMembers.add(assemblySetEntry);
        ProviderSetFactory orderedSet = new ProviderSetFactory(orderedMembers, orderedCollections);
        // The ordered set has six members (four host providers, the prefs link and the assembly
        // entry) and four collections (three host providers and the view set entry).
        this.orderedListenersProvider = Providers.create(new OrderedSetFactory(0, orderedSet));
        this.switchWrapperProvider = Providers.create(new SwitchWrapperFactory(this.switchProvider, 0));
        // The prefs set entry takes the switch wrapper, so the wrapper is created first.
        PrefsSetEntry prefsSetEntry = new PrefsSetEntry(this.prefs, this.switchWrapperProvider);
        this.extendedBindingProvider = Providers.create(new ExtendedBindingFactory(this.utf8Provider, this.serviceRegistry.coreProvider));
        List prefsMembers = new ArrayList<>(2);
        List prefsCollections = new ArrayList<>(1);
        prefsCollections.add(this.renderHost.prefsListenersSourceProvider);
        prefsMembers.add(prefsSetEntry);
        prefsMembers.add(this.extendedBindingProvider);
        ProviderSetFactory prefsSet = new ProviderSetFactory(prefsMembers, prefsCollections);
        this.prefsListenersProvider = Providers.create(new PrefsSetFactory(0, prefsSet));
        // Lists with no adds use Collections.emptyList, which is immutable; adding to one of them
        // would throw UnsupportedOperationException.
        List collectionMembers = Collections.emptyList();
        List collectionCollections = new ArrayList<>(1);
        collectionCollections.add(this.renderHost.collectionListenersSourceProvider);
        ProviderSetFactory collectionSet = new ProviderSetFactory(collectionMembers, collectionCollections);
        this.collectionListenersProvider = Providers.create(new CollectionOnlySetFactory(collectionSet));
        this.statePairProvider = Providers.create(new StatePairFactory(this.registryStateProvider, this.registryResultProvider, 0));
        List stateMembers = new ArrayList<>(1);
        List stateCollections = Collections.emptyList();
        stateMembers.add(this.statePairProvider);
        ProviderSetFactory stateSet = new ProviderSetFactory(stateMembers, stateCollections);
        this.stateListenersProvider = Providers.create(new StateSetFactory(stateSet, 0));
        this.verifiedBindingProvider = Providers.create(new VerifiedBindingFactory(this.utf8Provider, this.serviceRegistry.coreProvider));
        NestedSetEntry nestedSetEntry = new NestedSetEntry(this.assemblyProvider, switchTarget, 1);
        List eventMembers = new ArrayList<>(2);
        List eventCollections = new ArrayList<>(1);
        eventCollections.add(this.renderHost.eventListenersSourceProvider);
        eventMembers.add(this.verifiedBindingProvider);
        eventMembers.add(nestedSetEntry);
        ProviderSetFactory eventSet = new ProviderSetFactory(eventMembers, eventCollections);
        // This event set factory is not wrapped in Providers.create; it goes straight into the
        // event group factory beside the state switch set.
        EventSetFactory eventSetFactory = new EventSetFactory(eventSet);
        // Takes the same registry state, switch target and registry result as the multiplex
        // provider, with 1 instead of 0 as the last argument.
        this.stateSwitchProvider = Providers.create(new StateSwitchFactory(this.registryStateProvider, switchTarget, this.registryResultProvider, 1));
        List stateSwitchMembers = new ArrayList<>(1);
        List stateSwitchCollections = Collections.emptyList();
        stateSwitchMembers.add(this.stateSwitchProvider);
        ProviderSetFactory stateSwitchSet = new ProviderSetFactory(stateSwitchMembers, stateSwitchCollections);
        // The event group combines the event set, the state switch set and the registry's error
        // provider.
        this.eventGroupProvider = Providers.create(new EventGroupFactory(eventSetFactory, stateSwitchSet, this.serviceRegistry.errorProvider, 0));
        ViewLinkEntry viewLinkEntry = new ViewLinkEntry(viewInfo, this.combinedResultProvider, 0);
        this.dispatchSwitchProvider = Providers.create(new DispatchSwitchFactory(this.compositeSessionProvider, switchTarget, this.timeSourceProvider, 1));
        List multiplexMembers = Collections.emptyList();
        List multiplexCollections = new ArrayList<>(3);
        multiplexCollections.add(this.renderHost.multiplexListenersSourceProvider);
        multiplexCollections.add(viewLinkEntry);
        multiplexCollections.add(this.dispatchSwitchProvider);
        ProviderSetFactory multiplexSet = new ProviderSetFactory(multiplexMembers, multiplexCollections);
        // MultiplexFactory is called here with a different argument list than for the multiplex
        // provider: the host default provider, a set with only collections, the time source and 1.
        this.multiplexListenersProvider = Providers.create(new MultiplexFactory(this.renderHost.defaultProvider, multiplexSet, this.timeSource, 1));
        // Joins the host default provider with the registry's session provider, the time source
        // and the session key; the cached result and the component both take it.
        this.sessionLinkProvider = Providers.create(new SessionLinkFactory(this.renderHost.defaultProvider, this.serviceRegistry.sessionProvider, this.timeSource, this.serviceRegistry.sessionKey));
        // The only place the component's own cache enters the graph, together with the session
        // link.
        this.cachedResultProvider = Providers.create(new CachedResultFactory(this.cache, this.renderHost.defaultProvider, this.sessionLinkProvider, 0));
        List singleMembers = Collections.emptyList();
        List singleCollections = new ArrayList<>(1);
        singleCollections.add(this.renderHost.singleListenersSourceProvider);
        ProviderSetFactory singleSet = new ProviderSetFactory(singleMembers, singleCollections);
        this.singleListenersProvider = Providers.create(new SingleSetFactory(singleSet, 0));
        // Refers to the same registry as the field.
        ServiceRegistry currentRegistry = this.serviceRegistry;
        // Built last because its seventeen arguments include nine providers created above plus
        // host and registry providers.
        this.componentProvider = Providers.create(new ComponentAssemblyFactory(
                this.groupedListenersProvider,
                this.switchProvider,
                this.renderHost.componentExtraProvider,
                this.prefsListenersProvider,
                this.renderHost.componentInputProvider,
                currentRegistry.coreProvider,
                this.multiplexListenersProvider,
                this.compositeSessionProvider,
                this.cachedResultProvider,
                this.sessionLinkProvider,
                currentRegistry.implementationProvider,
                this.singleListenersProvider,
                currentRegistry.lockProvider,
                currentRegistry.primaryProvider,
                currentRegistry.backupProvider,
                currentRegistry.typeProvider,
                this.implementationListenersProvider));
    }

    @Override
    public final ComponentSettings getSettings() {
        // Returns whatever the settings provider yields, cast to ComponentSettings, so a value of
        // another type throws ClassCastException.
        return (ComponentSettings) this.settingsProvider.get();
    }
}
