/*
 * Builds a graph of wrapped providers for the ad request service in its constructor, then exposes
 * parts of it through getters, buildInfo, buildSnapshot and createContext. Each source is built
 * from the config registry, the dependency registry, the request repository, the session and
 * sources built before it. The constructor's order therefore follows the dependency chain: a
 * source must be assigned before any later factory receives it. Grouped sources gather
 * contributors through UnionSetSupplier. After construction the other methods only call get() on
 * these fields and read the repository, session and registries.
 */
package app.ads3;

import android.content.Context;

import ads.click.MetricFactory;
import ads.click.SwitchFactory;
import common.ListenerSetFactory;
import app.device.StoreModule;
import app.util2.FlagPolicies;
import g0.KeyDefaults;
import r2.Options;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class AdServiceComponent extends ComponentBase2 {
    /**
     * Providers read from config and dependencies, such as config.baseProvider or
     * dependencies.contextProvider, are passed to factories as they are, without the memoize
     * wrapping applied to the sources built here.
     */
    public final ServiceRegistry config;
    public final AdComponentRegistry dependencies;
    public final StoreModule store;
    /**
     * Read during construction by reader, repositoryFactory and repositoryOptions, and again on
     * every createContext call for payload, target, requestName and token().
     */
    public final AdRequestWrapper repository;
    /**
     * One session object is shared by many factories and is also read directly in createContext
     * for its timer, its sessionStore and its listener subscriptions.
     */
    public final SubscriptionFactory session;
    public final TrackerModule tracker;
    /**
     * Built once from repository and handed to many factories, so they all share this one
     * instance.
     */
    public final ResultProvider6 reader;
    /**
     * Each field from here down to cacheSource is assigned exactly once in the constructor.
     * Getters and createContext call get() on these fields to obtain the values.
     */
    public final Provider mainSource;
    public final Provider pageSource;
    public final Provider counterSource;
    public final Provider timeSource;
    public final Provider keySource;
    public final Provider lifecycleSource;
    public final Provider flagSource;
    public final Provider stateSource;
    public final Provider loopSource;
    public final Provider querySource;
    public final Provider rawSource;
    public final Provider publicSource;
    public final Provider resultSource;
    public final Provider staticSource;
    public final Provider switchSource;
    public final Provider errorSource;
    public final Provider defaultSource;
    public final Provider extendsSource;
    public final Provider finalSource;
    public final Provider packageSource;
    public final Provider privateSource;
    public final Provider abstractSource;
    public final Provider continueSource;
    public final Provider strictSource;
    public final Provider volatileSource;
    public final Provider interfaceSource;
    public final Provider protectedSource;
    public final Provider transientSource;
    public final Provider implementsSource;
    public final Provider instanceSource;
    public final Provider syncSource;
    public final Provider identifierSource;
    public final Provider tokenSource;
    public final Provider sessionSource2;
    public final Provider headerSource;
    public final Provider urlSource;
    public final Provider pathSource;
    public final Provider eventSource;
    public final Provider batchSource;
    public final Provider reportSource;
    public final Provider retrySource;
    public final Provider responseSource;
    public final Provider bannerSource;
    public final Provider signalSource;
    public final Provider metricSource;
    public final Provider outputSource;
    public final Provider paramSource;
    public final Provider bodySource;
    public final Provider stubSource;
    public final Provider timerSource;
    public final Provider holderSource;
    public final Provider uriSource;
    public final Provider scopeSource;
    public final Provider wrapperSource;
    public final Provider cacheSource;

    public AdServiceComponent(ServiceRegistry config, AdComponentRegistry dependencies, AdRequestWrapper repository, SubscriptionFactory session) {
        this.config = config;
        this.dependencies = dependencies;
        // This single StoreModule is shared by pageSource, sessionSource2 and urlListener.
        this.store = new StoreModule();
        Options options = new Options();
        this.repository = repository;
        this.session = session;
        // tracker is used only by scopeSource.
        this.tracker = new TrackerModule();
        new KeyDefaults();
        // reader must exist before mainSource, because mainSource is the first factory that takes
        // it.
        this.reader = new ResultProvider6(repository);
        // Every source is wrapped with Providers.memoize before it is stored or passed on. Later
        // factories receive the wrapped provider, not the raw factory.
        this.mainSource = Providers.memoize(new MainSourceFactory(dependencies.contextProvider, this.reader, config.moduleRef, 1));
        // pageSource and sessionSource2 receive the same arguments (store, mainSource, 1) but
        // through different factory classes.
        this.pageSource = Providers.memoize(new PageSourceFactory(this.store, this.mainSource, 1));
        // counterSource has no dependency on other sources, and it feeds both flagSource and
        // stateSource.
        this.counterSource = Providers.memoize(new CounterSourceFactory(config.counterInput, 0));
        this.timeSource = Providers.memoize(new TimeSourceFactory(1, this.reader));
        KeyFactory keyFactory = KeyDefaults.FACTORY;
        // keySource takes timeSource, so it must come after it. keySource in turn feeds
        // lifecycleSource and flagSource, which must come after it.
        this.keySource = Providers.memoize(new KeySourceFactory(this.reader, config.sessionProvider, this.timeSource, keyFactory));
        this.lifecycleSource = Providers.memoize(new LifecycleSourceFactory(config.appContextHolder, this.keySource, 0));
        FlagPolicy flagPolicy = FlagPolicies.DEFAULT;
        this.flagSource = Providers.memoize(new FlagSourceFactory(this.keySource, this.counterSource, flagPolicy, 0));
        // stateSource joins counterSource, lifecycleSource and flagSource. loopSource,
        // privateSource, eventSource and timerSource all take it with the same argument shape
        // (stateSource, scheduler, timeSource, int), and cacheSource takes it as well.
        this.stateSource = Providers.memoize(new StateSourceFactory(this.counterSource, this.lifecycleSource, config.baseProvider, this.flagSource, config.stateInput));
        // This one scheduler instance is passed to every factory in this constructor that takes a
        // scheduler.
        DefaultScheduler scheduler = Schedulers.DEFAULT;
        this.loopSource = Providers.memoize(new LoopSourceFactory(this.stateSource, scheduler, this.timeSource, 0));
        // This one sessionAdapter is shared by adapterListener, staticSource and abstractSource.
        SessionAdapter sessionAdapter = new SessionAdapter(session);
        AdapterListener adapterListener = new AdapterListener(sessionAdapter);
        QueryListenerFactory queryListener = new QueryListenerFactory(options, adapterListener, 1);
        int defaultSize = UnionSetSupplier.defaultFlags;
        // After the interleaved adds, the providers list holds [pageSource, queryListener] and the
        // sets list holds [querySet, secondQuerySet, loopSource]. Each list keeps its own add
        // order. The capacities 2 and 3 match these counts.
        List queryProviders = new ArrayList<>(2);
        List querySets = new ArrayList<>(3);
        querySets.add(dependencies.querySet);
        querySets.add(dependencies.secondQuerySet);
        queryProviders.add(this.pageSource);
        querySets.add(this.loopSource);
        queryProviders.add(queryListener);
        // The first list holds the single providers and the second the set providers. Every
        // UnionSetSupplier below keeps that argument order.
        UnionSetSupplier queryBindings = new UnionSetSupplier(queryProviders, querySets);
        this.querySource = Providers.memoize(new QuerySourceFactory(1, queryBindings));
        // rawSource uses a shared factory instance. It feeds publicSource, extendsSource,
        // finalSource, transientSource, identifierSource, pathSource and bannerSource, each of
        // which is paired with config.baseProvider. createContext also reads rawSource directly.
        this.rawSource = Providers.memoize(RawSourceFactory.INSTANCE);
        this.publicSource = Providers.memoize(new PublicSourceFactory(this.rawSource, config.baseProvider, 0));
        // repositoryFactory is shared by staticSource, switchSource and errorSource.
        // repositoryOptions goes only to resultSource.
        RepositoryFactory repositoryFactory = new RepositoryFactory(repository);
        RepositoryOptionsFactory repositoryOptions = new RepositoryOptionsFactory(repository);
        this.resultSource = Providers.memoize(new ResultSourceFactory(config.timingProvider, config.globalProvider, this.reader, repositoryOptions, dependencies.optionsProvider));
        IndexedFactory2 sessionIndexed = new IndexedFactory2(3, session);
        // staticSource takes thirteen inputs, including resultSource, so resultSource has to be
        // built first. Five unwrapped factories wrap staticSource: staticListener, staticEvent,
        // staticHandler, staticUpdate and staticSignal. Each of them also takes the scheduler.
        this.staticSource = Providers.memoize(new StaticSourceFactory(config.appContextHolder, config.baseProvider, config.workerProvider, repositoryFactory, this.reader, dependencies.staticInput, this.resultSource,
                sessionIndexed, sessionAdapter, config.environmentProvider, dependencies.secondStaticInput, config.indexedFactory, dependencies.optionsProvider));
        // staticListener is a plain factory, not a stored source. It goes only into the interface
        // group.
        StaticListenerFactory staticListener = new StaticListenerFactory(this.staticSource, scheduler, 0);
        this.switchSource = Providers.memoize(new SwitchSourceFactory(config.appContextHolder, config.scopeProvider, config.backupProvider, repositoryFactory, this.reader, config.timingProvider, 0));
        this.errorSource = Providers.memoize(new ErrorSourceFactory(config.appContextHolder, config.scopeProvider, repositoryFactory, this.reader, config.timingProvider, config.classifierProvider, dependencies.errorInput, 0));
        // switchSource and errorSource are fed together to defaultSource, protectedSource,
        // retrySource and metricSource, so a change to either one reaches all four.
        this.defaultSource = Providers.memoize(new DefaultSourceFactory(this.switchSource, this.errorSource, 0));
        this.extendsSource = Providers.memoize(new ExtendsSourceFactory(this.rawSource, config.baseProvider));
        this.finalSource = Providers.memoize(new FinalSourceFactory(this.rawSource, config.baseProvider, 0));
        // The package group has one single provider, finalSource, and one set provider,
        // dependencies.packageSet.
        List packageProviders = new ArrayList<>(1);
        List packageSets = new ArrayList<>(1);
        packageSets.add(dependencies.packageSet);
        packageProviders.add(this.finalSource);
        UnionSetSupplier packageBindings = new UnionSetSupplier(packageProviders, packageSets);
        this.packageSource = Providers.memoize(new PackageSourceFactory(packageBindings, this.reader, 0));
        PackageListenerFactory packageListener = new PackageListenerFactory(this.packageSource);
        EventFactory2 staticEvent = new EventFactory2(this.staticSource, scheduler, 0);
        this.privateSource = Providers.memoize(new PrivateSourceFactory(this.stateSource, scheduler, this.timeSource, 0));
        SharedFactory sharedFactory = SharedFactories.DEFAULT;
        this.abstractSource = Providers.memoize(new AbstractSourceFactory(config.appContextHolder, sessionAdapter, this.reader, config.sessionProvider, sharedFactory));
        AbstractListenerFactory abstractListener = new AbstractListenerFactory(session, this.abstractSource);
        // The final provider order is continueListener, secondContinueListener, defaultSource,
        // extendsSource, packageListener, staticEvent, abstractListener, which is seven entries.
        // The sets are continueSet, secondContinueSet and privateSource. Both match the capacities
        // 7 and 3.
        List continueProviders = new ArrayList<>(7);
        List continueSets = new ArrayList<>(3);
        continueProviders.add(dependencies.continueListener);
        continueProviders.add(dependencies.secondContinueListener);
        continueSets.add(dependencies.continueSet);
        continueSets.add(dependencies.secondContinueSet);
        continueProviders.add(this.defaultSource);
        continueProviders.add(this.extendsSource);
        continueProviders.add(packageListener);
        continueProviders.add(staticEvent);
        continueSets.add(this.privateSource);
        continueProviders.add(abstractListener);
        UnionSetSupplier continueBindings = new UnionSetSupplier(continueProviders, continueSets);
        // SwitchFactory is used again for paramSource with querySource and 3, so the two sources
        // share a class but not their inputs.
        this.continueSource = Providers.memoize(new SwitchFactory(continueBindings, 1));
        // strictSource is built from the finished continue group. It then feeds strictListener,
        // strictHandler, strictSignal, strictTimer and the subscription call in createContext.
        this.strictSource = Providers.memoize(new StrictSourceFactory(this.continueSource, this.reader, config.workerProvider, scheduler, 1));
        StrictListenerFactory strictListener = new StrictListenerFactory(session, this.strictSource, 1);
        VolatileInputFactory volatileInput = new VolatileInputFactory(config.appContextHolder, dependencies.sharedModule);
        SessionInputFactory sessionInput = new SessionInputFactory(session);
        this.volatileSource = Providers.memoize(new VolatileSourceFactory(volatileInput, config.appContextHolder, config.volatileInput, sessionInput, sharedFactory));
        VolatileListenerFactory volatileListener = new VolatileListenerFactory(session, this.volatileSource, 0);
        // The providers end as [interfaceListener, secondInterfaceListener, publicSource,
        // staticListener, volatileListener] and the sets end as [interfaceSet, secondInterfaceSet,
        // strictListener]. Both match the capacities 5 and 3.
        List interfaceProviders = new ArrayList<>(5);
        List interfaceSets = new ArrayList<>(3);
        interfaceProviders.add(dependencies.interfaceListener);
        interfaceSets.add(dependencies.interfaceSet);
        interfaceSets.add(dependencies.secondInterfaceSet);
        interfaceProviders.add(dependencies.secondInterfaceListener);
        interfaceProviders.add(this.publicSource);
        interfaceProviders.add(staticListener);
        interfaceSets.add(strictListener);
        interfaceProviders.add(volatileListener);
        UnionSetSupplier interfaceBindings = new UnionSetSupplier(interfaceProviders, interfaceSets);
        // ListenerSetFactory is used again for syncSource, with a trailing 1 instead of 0.
        this.interfaceSource = Providers.memoize(new ListenerSetFactory(interfaceBindings, 0));
        // ProtectedSourceFactory is used again for holderSource with a different argument list
        // (contextProvider, holderBindings, reader, 1).
        this.protectedSource = Providers.memoize(new ProtectedSourceFactory(this.switchSource, scheduler, this.errorSource, 0));
        // TransientSourceFactory is used again for stubSource, with batchSource and bodySource in
        // place of rawSource and baseProvider.
        this.transientSource = Providers.memoize(new TransientSourceFactory(this.rawSource, this.config.baseProvider, 0));
        StaticHandlerFactory staticHandler = new StaticHandlerFactory(this.staticSource, scheduler, 0);
        // The five providers are the two dependency listeners, protectedSource, transientSource
        // and staticHandler. The two sets come only from dependencies.
        List implementsProviders = new ArrayList<>(5);
        List implementsSets = new ArrayList<>(2);
        implementsProviders.add(this.dependencies.implementsListener);
        implementsProviders.add(this.dependencies.secondImplementsListener);
        implementsSets.add(this.dependencies.implementsSet);
        implementsSets.add(this.dependencies.secondImplementsSet);
        implementsProviders.add(this.protectedSource);
        implementsProviders.add(this.transientSource);
        implementsProviders.add(staticHandler);
        UnionSetSupplier implementsBindings = new UnionSetSupplier(implementsProviders, implementsSets);
        // implementsSource is read by getSettings, buildInfo, buildSnapshot and cacheSource.
        this.implementsSource = Providers.memoize(new ImplementsSourceFactory(implementsBindings, 2));
        this.instanceSource = Providers.memoize(new InstanceSourceFactory(this.reader, this.config.globalProvider, 0));
        InstanceListenerFactory instanceListener = new InstanceListenerFactory(this.instanceSource, scheduler, 0);
        // The sync group is instanceListener plus dependencies.syncSet. It is exposed only through
        // getStore.
        List syncProviders = new ArrayList<>(1);
        List syncSets = new ArrayList<>(1);
        syncSets.add(this.dependencies.syncSet);
        syncProviders.add(instanceListener);
        UnionSetSupplier syncBindings = new UnionSetSupplier(syncProviders, syncSets);
        this.syncSource = Providers.memoize(new ListenerSetFactory(syncBindings, 1));
        this.identifierSource = Providers.memoize(new IdentifierSourceFactory(this.rawSource, this.config.baseProvider, 1));
        // tokenSource combines identifierSource with dependencies.tokenSet. buildInfo,
        // buildSnapshot and cacheSource read it.
        List tokenProviders = new ArrayList<>(1);
        List tokenSets = new ArrayList<>(1);
        tokenSets.add(this.dependencies.tokenSet);
        tokenProviders.add(this.identifierSource);
        UnionSetSupplier tokenBindings = new UnionSetSupplier(tokenProviders, tokenSets);
        this.tokenSource = Providers.memoize(new TokenSourceFactory(tokenBindings, 1));
        this.sessionSource2 = Providers.memoize(new SessionSourceFactory(this.store, this.mainSource, 1));
        StaticUpdateFactory staticUpdate = new StaticUpdateFactory(this.staticSource, scheduler, 0);
        AbstractUpdateFactory abstractUpdate = new AbstractUpdateFactory(session, this.abstractSource);
        ContextListenerFactory contextListener = new ContextListenerFactory(this.dependencies.contextProvider, this.config.sessionProvider, this.reader, this.dependencies.sharedModule);
        // The eight providers are four dependency listeners followed by sessionSource2,
        // staticUpdate, abstractUpdate and contextListener. The three sets all come from
        // dependencies.
        List headerProviders = new ArrayList<>(8);
        List headerSets = new ArrayList<>(3);
        headerProviders.add(this.dependencies.headerListener);
        headerProviders.add(this.dependencies.secondHeaderListener);
        headerProviders.add(this.dependencies.thirdHeaderListener);
        headerSets.add(this.dependencies.headerSet);
        headerSets.add(this.dependencies.secondHeaderSet);
        headerSets.add(this.dependencies.thirdHeaderSet);
        headerProviders.add(this.dependencies.fourthHeaderListener);
        headerProviders.add(this.sessionSource2);
        headerProviders.add(staticUpdate);
        headerProviders.add(abstractUpdate);
        headerProviders.add(contextListener);
        UnionSetSupplier headerBindings = new UnionSetSupplier(headerProviders, headerSets);
        this.headerSource = Providers.memoize(new HeaderSourceFactory(0, headerBindings));
        // urlSource wraps interfaceSource, so the interface group must be complete first.
        // UrlSourceFactory is used again for bodySource with body bindings.
        this.urlSource = Providers.memoize(new UrlSourceFactory(this.interfaceSource, 0));
        UrlListenerFactory urlListener = new UrlListenerFactory(this.store, this.urlSource);
        this.pathSource = Providers.memoize(new PathSourceFactory(this.rawSource, this.config.baseProvider));
        this.eventSource = Providers.memoize(new EventSourceFactory(this.stateSource, scheduler, this.timeSource, 1));
        // This InstanceListenerFactory takes session and abstractSource, unlike the earlier one
        // built from instanceSource and the scheduler.
        InstanceListenerFactory sessionAbstractListener = new InstanceListenerFactory(session, this.abstractSource);
        // The providers end as [urlListener, pathSource, sessionAbstractListener] and the sets end
        // as [batchSet, eventSource].
        List batchProviders = new ArrayList<>(3);
        List batchSets = new ArrayList<>(2);
        batchSets.add(this.dependencies.batchSet);
        batchProviders.add(urlListener);
        batchProviders.add(this.pathSource);
        batchSets.add(this.eventSource);
        batchProviders.add(sessionAbstractListener);
        UnionSetSupplier batchBindings = new UnionSetSupplier(batchProviders, batchSets);
        this.batchSource = Providers.memoize(new BatchSourceFactory(0, batchBindings));
        // Collections.emptyList() is immutable. To give the report group a single provider, this
        // list must be replaced with a mutable one, because add would throw
        // UnsupportedOperationException.
        List reportProviders = Collections.emptyList();
        List reportSets = new ArrayList<>(1);
        reportSets.add(this.dependencies.reportSet);
        UnionSetSupplier reportBindings = new UnionSetSupplier(reportProviders, reportSets);
        this.reportSource = Providers.memoize(new ReportSourceFactory(reportBindings));
        // retrySource takes the same inputs as defaultSource (switchSource, errorSource, 0)
        // through a different factory.
        this.retrySource = Providers.memoize(new RetrySourceFactory(this.switchSource, this.errorSource, 0));
        StrictHandlerFactory strictHandler = new StrictHandlerFactory(session, this.strictSource, 1);
        List responseProviders = new ArrayList<>(1);
        List responseSets = new ArrayList<>(1);
        responseProviders.add(this.retrySource);
        responseSets.add(strictHandler);
        UnionSetSupplier responseBindings = new UnionSetSupplier(responseProviders, responseSets);
        this.responseSource = Providers.memoize(new ResponseSourceFactory(responseBindings, 0));
        this.bannerSource = Providers.memoize(new BannerSourceFactory(this.rawSource, this.config.baseProvider));
        StaticSignalFactory staticSignal = new StaticSignalFactory(this.staticSource, scheduler, 1);
        StrictSignalFactory strictSignal = new StrictSignalFactory(session, this.strictSource, 1);
        // signalSource reuses the EventFactory2 type from staticEvent but takes the app context
        // holder and options provider instead.
        this.signalSource = Providers.memoize(new EventFactory2(this.config.appContextHolder, this.dependencies.optionsProvider, 4));
        SignalListenerFactory signalListener = new SignalListenerFactory(session, this.signalSource, 1);
        // The providers end as [bannerSource, staticSignal, signalListener] and the sets end as
        // [outputSet, strictSignal].
        List outputProviders = new ArrayList<>(3);
        List outputSets = new ArrayList<>(2);
        outputSets.add(this.dependencies.outputSet);
        outputProviders.add(this.bannerSource);
        outputProviders.add(staticSignal);
        outputSets.add(strictSignal);
        outputProviders.add(signalListener);
        UnionSetSupplier outputBindings = new UnionSetSupplier(outputProviders, outputSets);
        // outputSetFactory is not wrapped. It is used only inside outputSource, next to the metric
        // group.
        OutputSetFactory outputSetFactory = new OutputSetFactory(outputBindings);
        // metricSource takes the same three sources as protectedSource, with a trailing 1 instead
        // of 0.
        this.metricSource = Providers.memoize(new MetricFactory(this.switchSource, scheduler, this.errorSource, 1));
        List metricProviders = new ArrayList<>(1);
        // This set list is immutable and empty, so the metric group has metricSource as its only
        // contributor.
        List metricSets = Collections.emptyList();
        metricProviders.add(this.metricSource);
        UnionSetSupplier metricBindings = new UnionSetSupplier(metricProviders, metricSets);
        this.outputSource = Providers.memoize(new OutputSourceFactory(outputSetFactory, metricBindings, this.config.workerProvider, 0));
        // paramSource derives from querySource. Its listener reaches stubSource only through
        // bodySource.
        this.paramSource = Providers.memoize(new SwitchFactory(this.querySource, 3));
        ParamListenerFactory paramListener = new ParamListenerFactory(this.paramSource, 0);
        SignalHandlerFactory signalHandler = new SignalHandlerFactory(session, this.signalSource, 1);
        List bodyProviders = new ArrayList<>(1);
        List bodySets = new ArrayList<>(1);
        bodySets.add(paramListener);
        bodyProviders.add(signalHandler);
        UnionSetSupplier bodyBindings = new UnionSetSupplier(bodyProviders, bodySets);
        this.bodySource = Providers.memoize(new UrlSourceFactory(bodyBindings, 1));
        // stubSource joins the batch and body groups, and getRetryPolicy returns it.
        this.stubSource = Providers.memoize(new TransientSourceFactory(this.batchSource, this.bodySource, 1));
        this.timerSource = Providers.memoize(new TimerSourceFactory(this.stateSource, scheduler, this.timeSource, 1));
        StrictTimerFactory strictTimer = new StrictTimerFactory(session, this.strictSource, 2);
        // The holder group has no single providers. Its sets are holderSet, timerSource and
        // strictTimer.
        List holderProviders = Collections.emptyList();
        List holderSets = new ArrayList<>(3);
        holderSets.add(this.dependencies.holderSet);
        holderSets.add(this.timerSource);
        holderSets.add(strictTimer);
        UnionSetSupplier holderBindings = new UnionSetSupplier(holderProviders, holderSets);
        this.holderSource = Providers.memoize(new ProtectedSourceFactory(this.dependencies.contextProvider, holderBindings, this.reader, 1));
        // uriSource must exist before scopeSource, which takes it, and cacheSource takes both of
        // them.
        this.uriSource = Providers.memoize(new UriSourceFactory(this.dependencies.contextProvider, this.config.sessionProvider, this.reader, this.config.uriModule));
        this.scopeSource = Providers.memoize(new ScopeSourceFactory(this.tracker, this.dependencies.contextProvider, this.uriSource, 0));
        WrapperListenerFactory wrapperListener = new WrapperListenerFactory(session, this.config.baseProvider);
        List wrapperProviders = new ArrayList<>(1);
        List wrapperSets = new ArrayList<>(1);
        wrapperSets.add(this.dependencies.wrapperSet);
        wrapperProviders.add(wrapperListener);
        UnionSetSupplier wrapperBindings = new UnionSetSupplier(wrapperProviders, wrapperSets);
        this.wrapperSource = Providers.memoize(new WrapperSourceFactory(wrapperBindings, 0));
        // Assigned last because its factory takes seventeen inputs: eleven sources built above
        // plus config and dependency providers. getFetcher therefore depends on almost the whole
        // graph.
        this.cacheSource = Providers.memoize(new CacheSourceFactory(this.implementsSource, this.interfaceSource, this.dependencies.cacheInput, this.batchSource, this.dependencies.infoProvider,
                this.config.baseProvider, this.holderSource, this.stateSource, this.scopeSource, this.uriSource, this.config.environmentProvider, this.wrapperSource,
                this.config.timingProvider, this.config.globalProvider, this.config.backupProvider, this.config.classifierProvider, this.tokenSource));
    }

    /**
     * Reads ten values, nine from this component's sources and one directly from
     * dependencies.infoProvider. Each value is cast to the parameter type, and a value that
     * doesn't implement that type throws ClassCastException here.
     */
    public final StartableCallbacks buildInfo() {
        return new StartableCallbacks((SetDelegate) this.implementsSource.get(), (CompositeListener) this.tokenSource.get(), (OneShotSet) this.continueSource.get(), (StaticTaskRunner) this.interfaceSource.get(), (RoType) this.headerSource.get(), (SetWrapper2) this.dependencies.infoProvider.get(), (ListenerSetDispatcher) this.batchSource.get(), (StateListenerSet) this.reportSource.get(), (SetHolder) this.responseSource.get(), (ScheduledTaskGroup) this.outputSource.get());
    }

    /**
     * Passes the same ten values in the same order as buildInfo, and only the result type differs.
     * A change to one argument list needs the same change in the other.
     */
    public final AdSnapshot buildSnapshot() {
        return new AdSnapshot((SetDelegate) this.implementsSource.get(), (CompositeListener) this.tokenSource.get(), (OneShotSet) this.continueSource.get(), (StaticTaskRunner) this.interfaceSource.get(), (RoType) this.headerSource.get(), (SetWrapper2) this.dependencies.infoProvider.get(), (ListenerSetDispatcher) this.batchSource.get(), (StateListenerSet) this.reportSource.get(), (SetHolder) this.responseSource.get(), (ScheduledTaskGroup) this.outputSource.get());
    }

    @Override
    public final AdContext createContext() {
        // Values read from the repository go through Preconditions.checkNotNull before they are used.
        RequestPayload payload = (RequestPayload) this.repository.payload;
        Preconditions.checkNotNull(payload);
        RequestTarget target = (RequestTarget) this.repository.target;
        Preconditions.checkNotNull(target);
        AdQuery query = (AdQuery) this.querySource.get();
        AdHeaders headers = (AdHeaders) this.headerSource.get();
        AdEventSink eventSink = this.dependencies.core.eventSink;
        // The target is read a second time for RequestInfo2 and checked again independently.
        RequestTarget infoTarget = (RequestTarget) this.repository.target;
        Preconditions.checkNotNull(infoTarget);
        // Unlike payload and target, requestName and the token() result are passed on without a
        // null check.
        String requestName = (String) this.repository.requestName;
        TrackingDetails details = (TrackingDetails) this.dependencies.detailsProvider.get();
        UpdatePayload requestOptions = this.repository.token();
        String name = (String) this.dependencies.nameProvider.get();
        RequestInfo2 requestInfo = new RequestInfo2(infoTarget, requestName, details, requestOptions, name);
        AdRawData rawData = (AdRawData) this.rawSource.get();
        int sizeHint = TaskSet.sizeHint;
        // taskGroup holds dependencies.core.listeners followed by one ExecutorTask that runs
        // keyParameters on ThreadPools.defaultExecutor, the same pool AdIdFetcher starts its
        // loader on.
        TaskSetBuilder taskBuilder = new TaskSetBuilder(2);
        taskBuilder.addAll(this.dependencies.core.listeners);
        KeyParameters keyParameters = (KeyParameters) this.dependencies.keyParametersProvider.get();
        ExecutorKey defaultExecutor = ThreadPools.defaultExecutor;
        Preconditions.checkNotNull(defaultExecutor);
        taskBuilder.add(new ExecutorTask(keyParameters, defaultExecutor));
        TaskSet tasks = taskBuilder.build();
        TaskGroup taskGroup = new TaskGroup(tasks);
        // A new AdComponents2 is built on every call from the repository values and the sources
        // read above.
        AdComponents2 adComponents = new AdComponents2(payload, target, query, headers, eventSink, requestInfo, rawData, taskGroup);
        Context context = (Context) this.dependencies.contextProvider.get();
        AdWebView sessionConfig = this.session.timer;
        // The listener set gets the session's subscriptions first, then volatileSource and
        // signalSource, both tied to ThreadPools.inlineExecutor rather than to the default pool.
        TaskSetBuilder listenerBuilder = new TaskSetBuilder(3);
        // strictSource.get() supplies the callback that session.createListenerSubscriptions is
        // asked about. The result is checked before it is merged.
        Set listeners = this.session.createListenerSubscriptions((EventCallback) this.strictSource.get());
        Preconditions.checkNotNull(listeners);
        listenerBuilder.addAll(listeners);
        NativeAdImage nativeAdImage = (NativeAdImage) this.volatileSource.get();
        ExecutorKey secondaryExecutor = ThreadPools.inlineExecutor;
        listenerBuilder.add(new ExecutorTask(nativeAdImage, secondaryExecutor));
        AdEventListener adEventListener = (AdEventListener) this.signalSource.get();
        listenerBuilder.add(new ExecutorTask(adEventListener, secondaryExecutor));
        TaskSet listenerSet = listenerBuilder.build();
        ListenerGroup listenerGroup = new ListenerGroup(listenerSet);
        // sessionStore is read on every call and checked, so a session without one fails before
        // AdContext is built.
        ContextHolder2 contextHolder = this.session.sessionStore;
        Preconditions.checkNotNull(contextHolder);
        CallbackAdapter callbackAdapter = (CallbackAdapter) this.urlSource.get();
        // requestStats comes straight from the config provider without memoize wrapping here, so
        // each call gets whatever that provider returns.
        RequestStats requestStats = (RequestStats) this.config.requestStatsProvider.get();
        AdOutput output = (AdOutput) this.outputSource.get();
        // The context always carries a fresh AdComponents2 and ListenerGroup. The other parts come
        // from the session and the memoized sources.
        return new AdContext(adComponents, context, sessionConfig, listenerGroup, contextHolder, callbackAdapter, requestStats, output);
    }

    /**
     * Returns the batch group's value, which cacheSource and stubSource also consume.
     */
    public final AdBatch getBatch() {
        return (AdBatch) this.batchSource.get();
    }

    /**
     * Reads the same querySource value that createContext puts into AdComponents2.
     */
    public final AdQuery getQuery() {
        return (AdQuery) this.querySource.get();
    }

    /**
     * cacheSource is the last source built, so this getter reaches the broadest part of the graph.
     */
    public final AdFetcher getFetcher() {
        return (AdFetcher) this.cacheSource.get();
    }

    /**
     * The object from implementsSource must implement both AdSettings and the SetDelegate type
     * that buildInfo casts it to.
     */
    @Override
    public final AdSettings getSettings() {
        return (AdSettings) this.implementsSource.get();
    }

    /**
     * Casts to the same OneShotSet type that buildInfo and buildSnapshot use for continueSource.
     */
    @Override
    public final OneShotSet getUpdater() {
        return (OneShotSet) this.continueSource.get();
    }

    /**
     * syncSource is exposed only here.
     */
    @Override
    public final AdStore getStore() {
        return (AdStore) this.syncSource.get();
    }

    /**
     * Returns stubSource, which joins batchSource and bodySource.
     */
    @Override
    public final AdRetryPolicy getRetryPolicy() {
        return (AdRetryPolicy) this.stubSource.get();
    }
}
