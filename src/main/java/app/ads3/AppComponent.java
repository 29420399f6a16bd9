/*
 * Builds a fixed graph of Provider objects from a registry, a renderer component, a request
 * wrapper and a subscription factory, then hands out values from that graph. The constructor
 * creates every provider in dependency order: each factory receives providers assigned on earlier
 * lines. Several providers are fed a UnionSetSupplier, which is built from two separately filled
 * lists. Each public method pulls values from the finished providers and either casts a single
 * value or assembles a larger state or bundle object. The shared pieces are prefs, timeSource,
 * logLevel and adapterHolder, which many factories receive.
 */
package app.ads3;

import ads.client.AdRequest;
import ads.client.Observer;
import ads.click.SwitchFactory;
import common.ListenerSetFactory;
import hashing.Hashers;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Holds the four constructor inputs plus every provider built from them; all fields are final and
 * set once in the constructor, so the graph cannot be rewired after construction.
 */
public final class AppComponent extends BaseComponent {
    public final RegistryHolder registry;
    public final RendererComponent renderer;
    public final app.device.Prefs prefs;
    public final AdRequestWrapper requestWrapper;
    public final SubscriptionFactory adapterHolder;
    public final StateHolder stateHolder;
    public final TimeSourceHolder timeSource;
    /**
     * The Provider fields from here down are assigned in the constructor in the order their
     * dependencies require; a field read by a later factory must already have been assigned above
     * that factory's line.
     */
    public final Provider adapterProvider;
    public final Provider sessionProvider;
    public final Provider clockProvider;
    public final Provider cacheProvider;
    public final Provider configProvider;
    public final Provider impressionProvider;
    public final Provider settingsProvider;
    public final Provider throttleProvider;
    public final Provider loopProvider;
    public final Provider brokerProvider;
    public final Provider keylineProvider;
    public final Provider keylineSettingsProvider;
    public final Provider settingsSupplier;
    public final Provider staticProvider;
    public final Provider switchHandler;
    public final Provider throwState;
    public final Provider defaultSettings;
    public final Provider extensions;
    public final Provider rendererProvider;
    public final Provider navigatorSupplier;
    public final Provider layoutSupplier;
    public final Provider sessionStoreProvider;
    public final Provider stateProvider;
    public final Provider strictProvider;
    public final Provider volatileProvider;
    public final Provider interfaceProvider;
    public final Provider protectedProvider;
    public final Provider transientProvider;
    public final Provider implementsProvider;
    public final Provider instanceProvider;
    public final Provider syncProvider;
    public final Provider accountProvider;
    public final Provider bannerProvider;
    public final Provider cookieProvider;
    public final Provider codecProvider;
    public final Provider encoderProvider;
    public final Provider formatProvider;
    public final Provider bidProvider;
    public final Provider dispatcherProvider;
    public final Provider sessionComponentProvider;
    public final Provider joinProvider;
    public final Provider httpProvider;
    public final Provider linkProvider;
    public final Provider mediaProvider;
    public final Provider navigationProvider;
    public final Provider adProvider;
    public final Provider primaryProvider;
    public final Provider abrProvider;
    public final Provider resultProvider;
    public final Provider segmentProvider;
    public final Provider trackerProvider;
    public final Provider eventProvider;
    public final Provider bannerAdProvider;
    public final Provider errorProvider;
    public final Provider vpaidProvider;
    public final Provider specProvider;
    public final Provider containerProvider;
    public final Provider listenerProvider;

    public AppComponent(RegistryHolder registry, RendererComponent renderer, AdRequestWrapper requestWrapper, SubscriptionFactory adapterHolder) {
        this.registry = registry;
        this.renderer = renderer;
        // One Prefs instance is shared by sessionProvider, cookieProvider and the EncoderWrapper,
        // so all three see the same object.
        prefs = new app.device.Prefs();
        r2.TaskHolder taskHolder = new r2.TaskHolder();
        this.requestWrapper = requestWrapper;
        this.adapterHolder = adapterHolder;
        this.stateHolder = new StateHolder();
        new g0.ExecutorHolder();
        this.timeSource = new TimeSourceHolder(requestWrapper);
        // adapterProvider is reused by both sessionProvider and cookieProvider, so it must be
        // created before either of them.
        adapterProvider = Providers.create(new SessionFactory2(renderer.contextProvider, this.timeSource, registry.clickValues, 1));
        sessionProvider = Providers.create(new ValueFactory(prefs, adapterProvider, 1));
        clockProvider = Providers.create(new ConstantFactory(registry.storage, 0));
        cacheProvider = Providers.create(new StaticFactory(1, this.timeSource));
        // Depends on cacheProvider from the previous line, so these two lines cannot swap places.
        configProvider = Providers.create(new ConfigFactory(this.timeSource, registry.configSource, cacheProvider, renderer.dataSource));
        impressionProvider = Providers.create(new ImpressionFactory(registry.context, configProvider, 0));
        settingsProvider = Providers.create(new SettingsFactory(configProvider, clockProvider, Hashers.hasher, 0));
        // Combines clock, impression and settings providers, which are all assigned just above.
        // throttleProvider later feeds loopProvider, layoutSupplier, bidProvider, eventProvider
        // and containerProvider.
        throttleProvider = Providers.create(new ThrottleFactory(clockProvider, impressionProvider, registry.constants, settingsProvider, registry.baseSettings));
        // Read once and passed to every factory below that takes a log level, so all of them share
        // the same value.
        LogLevel logLevel = LogConstants.logLevel;
        loopProvider = Providers.create(new LoopFactory(throttleProvider, logLevel, cacheProvider, 0));
        // valueSupplier is wrapped by errorWrapper and then valueWrapper, and is also passed
        // directly to staticProvider and sessionStoreProvider.
        ValueSupplier valueSupplier = new ValueSupplier(adapterHolder);
        ErrorWrapper errorWrapper = new ErrorWrapper(valueSupplier);
        ValueWrapper valueWrapper = new ValueWrapper(taskHolder, errorWrapper, 1);
        int setSizeHint = UnionSetSupplier.defaultFlags;
        // The two lists are filled with interleaved add calls. Each list still keeps its own
        // insertion order: brokerProviders holds sessionProvider then valueWrapper, and
        // brokerCollections holds renderer.brokerProvider, renderer.creativeProvider, then
        // loopProvider. The initial capacities 2 and 3 match the final sizes.
        List brokerProviders = new ArrayList<>(2);
        List brokerCollections = new ArrayList<>(3);
        brokerCollections.add(renderer.brokerProvider);
        brokerCollections.add(renderer.creativeProvider);
        brokerProviders.add(sessionProvider);
        brokerCollections.add(loopProvider);
        brokerProviders.add(valueWrapper);
        UnionSetSupplier brokerSet = new UnionSetSupplier(brokerProviders, brokerCollections);
        brokerProvider = Providers.create(new BrokerFactory(1, brokerSet));
        // keylineProvider is the source for keylineSettingsProvider, extensions, rendererProvider,
        // transientProvider, accountProvider, formatProvider and linkProvider, and
        // getDefaultSettings reads it directly.
        keylineProvider = Providers.create(Utf8Sequences.keylineAttrs);
        keylineSettingsProvider = Providers.create(new KeylineSettingsFactory(keylineProvider, registry.constants, 0));
        // Two separate wrappers are built around the same requestWrapper. requestHolder goes to
        // the static, switch and throw-state factories, while requestDelegate goes only to
        // settingsSupplier.
        RequestWrapperHolder requestHolder = new RequestWrapperHolder(requestWrapper);
        ProviderDelegate requestDelegate = new ProviderDelegate(requestWrapper);
        settingsSupplier = Providers.create(new SettingsSupplierFactory(registry.syncProvider, registry.accountSource, this.timeSource, requestDelegate, renderer.elementProvider));
        RetainedSupplier retainedSupplier = new RetainedSupplier(3, adapterHolder);
        // Takes thirteen dependencies, including settingsSupplier and retainedSupplier from the
        // lines just above. Its value is later consumed through five factories that each pair it
        // with logLevel: the static-switch, pending, notice, queue and consent-link factories.
        staticProvider = Providers.create(new StaticServiceFactory(registry.context, registry.constants, registry.catchProvider, requestHolder, this.timeSource,
                renderer.pageProvider, settingsSupplier, retainedSupplier, valueSupplier,
                registry.implementationSource, renderer.queueProvider, registry.retained, renderer.elementProvider));
        StaticSwitchFactory staticSwitchFactory = new StaticSwitchFactory(staticProvider, logLevel, 0);
        // switchHandler and throwState are built from mostly the same registry sources and are
        // then combined in pairs by defaultSettings, protectedProvider, joinProvider and
        // navigationProvider.
        switchHandler = Providers.create(new SwitchFactory(registry.context, registry.sessionSource, registry.backupProvider, requestHolder, this.timeSource, registry.syncProvider, 0));
        throwState = Providers.create(new ThrowStateFactory(registry.context, registry.sessionSource, requestHolder, this.timeSource, registry.syncProvider, registry.classProvider, renderer.constantsProvider, 0));
        defaultSettings = Providers.create(new ChoiceProvider2(switchHandler, throwState, 0));
        extensions = Providers.create(new ExtensionsFactory(keylineProvider, registry.constants));
        rendererProvider = Providers.create(new RendererFactory(keylineProvider, registry.constants, 0));
        // Holds one entry in each list: rendererProvider in the first and renderer.pageSettings in
        // the second.
        List navigatorProviders = new ArrayList<>(1);
        List navigatorCollections = new ArrayList<>(1);
        navigatorCollections.add(renderer.pageSettings);
        navigatorProviders.add(rendererProvider);
        UnionSetSupplier navigatorSet = new UnionSetSupplier(navigatorProviders, navigatorCollections);
        navigatorSupplier = Providers.create(new NavigatorFactory(navigatorSet, this.timeSource, 0));
        NavigatorWrapper navigatorWrapper = new NavigatorWrapper(navigatorSupplier);
        PendingFactory pendingFactory = new PendingFactory(staticProvider, logLevel, 0);
        layoutSupplier = Providers.create(new LayoutFactory(throttleProvider, logLevel, cacheProvider, 0));
        sessionStoreProvider = Providers.create(new SessionStoreFactory(registry.context, valueSupplier, this.timeSource, registry.configSource, renderer.settings));
        InstanceProvider instanceFactory = new InstanceProvider(adapterHolder, sessionStoreProvider);
        // After all the adds, the first list holds seven entries in the order impression, js,
        // defaultSettings, extensions, navigatorWrapper, pendingFactory, instanceFactory. The
        // second list holds keyProvider, linkProvider and layoutSupplier, which matches capacities
        // 7 and 3.
        List stateProviders = new ArrayList<>(7);
        List stateCollections = new ArrayList<>(3);
        stateProviders.add(renderer.impressionProvider);
        stateProviders.add(renderer.jsProvider);
        stateCollections.add(renderer.keyProvider);
        stateCollections.add(renderer.linkProvider);
        stateProviders.add(defaultSettings);
        stateProviders.add(extensions);
        stateProviders.add(navigatorWrapper);
        stateProviders.add(pendingFactory);
        stateCollections.add(layoutSupplier);
        stateProviders.add(instanceFactory);
        UnionSetSupplier stateSet = new UnionSetSupplier(stateProviders, stateCollections);
        stateProvider = Providers.create(new ads.click.TypedFactory(stateSet, 1));
        // Depends on stateProvider. Its value feeds uiHolder, HttpFactory, JsFactory, ViewFactory
        // and the listener subscriptions in getDefaultSettings, so stateProvider must be created
        // before all of them.
        strictProvider = Providers.create(new StrictFactory(stateProvider, this.timeSource, registry.catchProvider, logLevel, 1));
        UiProviderHolder uiHolder = new UiProviderHolder(adapterHolder, strictProvider, 1);
        BatchSupplier batchSupplier = new BatchSupplier(registry.context, renderer.requestFactory);
        ResultFactory resultFactory = new ResultFactory(adapterHolder);
        volatileProvider = Providers.create(new VolatileFactory(batchSupplier, registry.context, registry.finishProvider, resultFactory, renderer.settings));
        CreativeStateFactory creativeStateFactory = new CreativeStateFactory(adapterHolder, volatileProvider, 0);
        // Final contents are five providers (displayHelper, headerHelper, keylineSettingsProvider,
        // staticSwitchFactory, creativeStateFactory) and three collections (eventHelper,
        // flagHelper, uiHolder). uiHolder depends on strictProvider, which is why this set is
        // built after stateProvider.
        List interfaceProviders = new ArrayList<>(5);
        List interfaceCollections = new ArrayList<>(3);
        interfaceProviders.add(this.renderer.displayHelper);
        interfaceCollections.add(this.renderer.eventHelper);
        interfaceCollections.add(this.renderer.flagHelper);
        interfaceProviders.add(this.renderer.headerHelper);
        interfaceProviders.add(keylineSettingsProvider);
        interfaceProviders.add(staticSwitchFactory);
        interfaceCollections.add(uiHolder);
        interfaceProviders.add(creativeStateFactory);
        UnionSetSupplier interfaceSet = new UnionSetSupplier(interfaceProviders, interfaceCollections);
        interfaceProvider = Providers.create(new ads.click.TypedFactory(interfaceSet, 1));
        protectedProvider = Providers.create(new BindingFactory(switchHandler, logLevel, throwState, 0));
        transientProvider = Providers.create(new TransientFactory(keylineProvider, this.registry.constants, 0));
        NoticeFactory noticeFactory = new NoticeFactory(staticProvider, logLevel, 0);
        // Final contents are five providers (nativeProvider, outputProvider, protectedProvider,
        // transientProvider, noticeFactory) and two collections (playerProvider, qualityProvider).
        List implementationProviders = new ArrayList<>(5);
        List implementationCollections = new ArrayList<>(2);
        implementationProviders.add(this.renderer.nativeProvider);
        implementationProviders.add(this.renderer.outputProvider);
        implementationCollections.add(this.renderer.playerProvider);
        implementationCollections.add(this.renderer.qualityProvider);
        implementationProviders.add(protectedProvider);
        implementationProviders.add(transientProvider);
        implementationProviders.add(noticeFactory);
        UnionSetSupplier implementationSet = new UnionSetSupplier(implementationProviders, implementationCollections);
        this.implementsProvider = Providers.create(new ImplementationFactory(implementationSet, 2));
        instanceProvider = Providers.create(new InstanceFactory(this.timeSource, this.registry.accountSource, 0));
        MappingFactory instanceMapping = new MappingFactory(instanceProvider, logLevel, 0);
        List syncProviders = new ArrayList<>(1);
        List syncCollections = new ArrayList<>(1);
        syncCollections.add(this.renderer.reportProvider);
        syncProviders.add(instanceMapping);
        UnionSetSupplier syncSet = new UnionSetSupplier(syncProviders, syncCollections);
        this.syncProvider = Providers.create(new InterfaceSetFactory(syncSet, 1));
        this.accountProvider = Providers.create(new AccountFactory(keylineProvider, this.registry.constants, 1));
        // Pairs renderer.sizeHelper with accountProvider. bannerProvider is read by createState,
        // containerProvider and listenerProvider.
        List bannerProviders = new ArrayList<>(1);
        List bannerCollections = new ArrayList<>(1);
        bannerCollections.add(this.renderer.sizeHelper);
        bannerProviders.add(this.accountProvider);
        UnionSetSupplier bannerSet = new UnionSetSupplier(bannerProviders, bannerCollections);
        this.bannerProvider = Providers.create(new BannerFactory(bannerSet, 1));
        cookieProvider = Providers.create(new CookieFactory2(prefs, adapterProvider, 1));
        QueueFactory2 queueFactory = new QueueFactory2(staticProvider, logLevel, 0);
        ListenerFactory listenerFactory = new ListenerFactory(adapterHolder, sessionStoreProvider);
        ZoneFactory zoneFactory = new ZoneFactory(this.renderer.contextProvider, this.registry.configSource, this.timeSource, this.renderer.requestFactory);
        // Final contents are eight providers (token, ui, validator, zip, cookieProvider,
        // queueFactory, listenerFactory, zoneFactory) and three collections (window, xray, yaml),
        // which matches capacities 8 and 3.
        List codecProviders = new ArrayList<>(8);
        List codecCollections = new ArrayList<>(3);
        codecProviders.add(this.renderer.tokenProvider);
        codecProviders.add(this.renderer.uiProvider);
        codecProviders.add(this.renderer.validatorProvider);
        codecCollections.add(this.renderer.windowProvider);
        codecCollections.add(this.renderer.xrayHelper);
        codecCollections.add(this.renderer.yamlHelper);
        codecProviders.add(this.renderer.zipProvider);
        codecProviders.add(cookieProvider);
        codecProviders.add(queueFactory);
        codecProviders.add(listenerFactory);
        codecProviders.add(zoneFactory);
        UnionSetSupplier codecSet = new UnionSetSupplier(codecProviders, codecCollections);
        codecProvider = Providers.create(new SetProviderFactory(0, codecSet));
        encoderProvider = Providers.create(new TimelineFactory(interfaceProvider, 0));
        EncoderWrapper encoderWrapper = new EncoderWrapper(prefs, encoderProvider);
        formatProvider = Providers.create(new FormatFactory(this.keylineProvider, this.registry.constants));
        bidProvider = Providers.create(new BidFactory(this.throttleProvider, logLevel, this.cacheProvider, 1));
        MappingFactory sessionMapping = new MappingFactory(adapterHolder, sessionStoreProvider);
        List dispatcherProviders = new ArrayList<>(3);
        List dispatcherCollections = new ArrayList<>(2);
        dispatcherCollections.add(this.renderer.bidProvider);
        dispatcherProviders.add(encoderWrapper);
        dispatcherProviders.add(formatProvider);
        dispatcherCollections.add(bidProvider);
        dispatcherProviders.add(sessionMapping);
        UnionSetSupplier dispatcherSet = new UnionSetSupplier(dispatcherProviders, dispatcherCollections);
        dispatcherProvider = Providers.create(new ProviderFactory2(0, dispatcherSet));
        List cookieProviders = Collections.emptyList();
        List cookieCollections = new ArrayList<>(1);
        cookieCollections.add(this.renderer.cookieHelper);
        UnionSetSupplier cookieSet = new UnionSetSupplier(cookieProviders, cookieCollections);
        sessionComponentProvider = Providers.create(new SessionComponentFactory(cookieSet));
        joinProvider = Providers.create(new JoinFactory(switchHandler, throwState, 0));
        // joinProvider goes into the first list and httpFactory into the second, which mirrors how
        // uiHolder sits with the collections in the interface set.
        HttpFactory httpFactory = new HttpFactory(adapterHolder, strictProvider, 1);
        List httpProviders = new ArrayList<>(1);
        List httpCollections = new ArrayList<>(1);
        httpProviders.add(joinProvider);
        httpCollections.add(httpFactory);
        UnionSetSupplier httpSet = new UnionSetSupplier(httpProviders, httpCollections);
        httpProvider = Providers.create(new HttpSetFactory(httpSet, 0));
        linkProvider = Providers.create(new LinkFactory(this.keylineProvider, this.registry.constants));
        ConsentLinkFactory consentLinkFactory = new ConsentLinkFactory(this.staticProvider, logLevel, 1);
        JsFactory jsFactory = new JsFactory(adapterHolder, strictProvider, 1);
        // mediaProvider is shared by MediaFactory and GroupFactory, and getDefaultSettings also
        // schedules its value as a task.
        mediaProvider = Providers.create(new PendingFactory(this.registry.context, this.renderer.elementProvider, 4));
        MediaFactory mediaFactory = new MediaFactory(adapterHolder, mediaProvider, 1);
        // Final contents are three providers (linkProvider, consentLinkFactory, mediaFactory) and
        // two collections (dataHelper, jsFactory). The set is wrapped once by AdSetFactory and
        // then combined with navigationSet in AdFactory2.
        List adProviders = new ArrayList<>(3);
        List adCollections = new ArrayList<>(2);
        adCollections.add(this.renderer.dataHelper);
        adProviders.add(linkProvider);
        adProviders.add(consentLinkFactory);
        adCollections.add(jsFactory);
        adProviders.add(mediaFactory);
        UnionSetSupplier adSet = new UnionSetSupplier(adProviders, adCollections);
        AdSetFactory adSetFactory = new AdSetFactory(adSet);
        navigationProvider = Providers.create(new ads.click.ClickFactory(this.switchHandler, logLevel, this.throwState, 1));
        List navigationProviders = new ArrayList<>(1);
        List navigationCollections = Collections.emptyList();
        navigationProviders.add(navigationProvider);
        UnionSetSupplier navigationSet = new UnionSetSupplier(navigationProviders, navigationCollections);
        adProvider = Providers.create(new AdFactory2(adSetFactory, navigationSet, this.registry.catchProvider, 0));
        // Wraps brokerProvider itself rather than a union set. Its value reaches the abr set
        // through DataSource3.
        this.primaryProvider = Providers.create(new ads.click.TypedFactory(brokerProvider, 3));
        DataSource3 primarySource = new DataSource3(this.primaryProvider, 0);
        GroupFactory groupFactory = new GroupFactory(adapterHolder, mediaProvider, 1);
        List abrProviders = new ArrayList<>(1);
        List abrCollections = new ArrayList<>(1);
        abrCollections.add(primarySource);
        abrProviders.add(groupFactory);
        UnionSetSupplier abrSet = new UnionSetSupplier(abrProviders, abrCollections);
        this.abrProvider = Providers.create(new SetProvider2(abrSet, 1));
        // Combines dispatcherProvider and abrProvider. This is the provider that getThrowState
        // returns.
        resultProvider = Providers.create(new ProviderFactory9(dispatcherProvider, this.abrProvider, 1));
        this.segmentProvider = Providers.create(new InstanceProvider(interfaceProvider, this.timeSource, 1));
        SegmentFactory segmentFactory = new SegmentFactory(adapterHolder, this.segmentProvider, 0);
        List trackerProviders = new ArrayList<>(1);
        List trackerCollections = Collections.emptyList();
        trackerProviders.add(segmentFactory);
        UnionSetSupplier trackerSet = new UnionSetSupplier(trackerProviders, trackerCollections);
        this.trackerProvider = Providers.create(new TrackerFactory(trackerSet, 1));
        eventProvider = Providers.create(new EventFactory2(this.throttleProvider, logLevel, this.cacheProvider, 1));
        ViewFactory viewFactory = new ViewFactory(adapterHolder, strictProvider, 2);
        // Only the second list has entries: frameHelper, eventProvider and viewFactory, in that
        // order.
        List bannerAdProviders = Collections.emptyList();
        List bannerAdCollections = new ArrayList<>(3);
        bannerAdCollections.add(this.renderer.frameHelper);
        bannerAdCollections.add(eventProvider);
        bannerAdCollections.add(viewFactory);
        UnionSetSupplier bannerAdSet = new UnionSetSupplier(bannerAdProviders, bannerAdCollections);
        bannerAdProvider = Providers.create(new BindingFactory(this.renderer.contextProvider, bannerAdSet, this.timeSource, 1));
        // errorProvider feeds both vpaidProvider and containerProvider, so it must be assigned
        // before either of them.
        errorProvider = Providers.create(new ErrorFactory2(this.renderer.contextProvider, this.registry.configSource, this.timeSource, this.registry.tracker));
        // This is the only place in the graph that consumes stateHolder.
        vpaidProvider = Providers.create(new VpaidFactory(this.stateHolder, this.renderer.contextProvider, errorProvider, 0));
        BidValueFactory bidValueFactory = new BidValueFactory(adapterHolder, this.registry.constants);
        List specProviders = new ArrayList<>(1);
        List specCollections = new ArrayList<>(1);
        specCollections.add(this.renderer.appContext);
        specProviders.add(bidValueFactory);
        UnionSetSupplier specSet = new UnionSetSupplier(specProviders, specCollections);
        this.specProvider = Providers.create(new SpecFactory(specSet, 0));
        // Built near the end because it reads seventeen earlier providers, including
        // bannerAdProvider, vpaidProvider, errorProvider, specProvider and bannerProvider. Its
        // value is returned by getExtensions.
        this.containerProvider = Providers.create(new ContainerFactory(implementsProvider, interfaceProvider, this.renderer.errorHelper, dispatcherProvider,
                this.renderer.agentProvider, this.registry.constants, bannerAdProvider, this.throttleProvider, vpaidProvider, errorProvider,
                this.registry.implementationSource, specProvider, this.registry.syncProvider, this.registry.accountSource,
                this.registry.backupProvider, this.registry.classProvider, bannerProvider));
        // Receives the same eleven providers, in the same order, that createState reads. If one of
        // them changes, the other should be kept in step.
        listenerProvider = Providers.create(new ListenerSetFactory(this.implementsProvider, bannerProvider, stateProvider, interfaceProvider, codecProvider,
                adProvider, this.renderer.agentProvider, sessionComponentProvider, dispatcherProvider, this.trackerProvider, httpProvider));
    }

    /**
     * Reads eleven providers, casts each value, and passes them positionally to ComponentState in
     * the same order that listenerProvider receives them. A provider yielding a different type
     * fails at its cast with ClassCastException.
     */
    public final ComponentState createState() {
        return new ComponentState(
                (BannerConfig) implementsProvider.get(),
                (CompositeListener) bannerProvider.get(),
                (OneShotSet) stateProvider.get(),
                (OneShotSet) interfaceProvider.get(),
                (RoType) codecProvider.get(),
                (AdSet) adProvider.get(),
                (AgentConfig) renderer.agentProvider.get(),
                (SessionComponent) sessionComponentProvider.get(),
                (ListenerSetDispatcher) dispatcherProvider.get(),
                (TrackerSet) trackerProvider.get(),
                (HttpSet) httpProvider.get()
        );
    }

    /**
     * Assembles a ComponentBundle in two task groups. The response group takes all of
     * renderer.runtime.tasks plus one ExecutorTask that runs the thread source on the default
     * executor. The adapter group takes the listener subscriptions created from strictProvider's
     * value, plus volatileState and mediaState, both on the inline executor.
     * requestWrapper.response is read three times, and each read is checked separately.
     */
    @Override
    public final ComponentBundle getDefaultSettings() {
        Logger2 request = (Logger2) requestWrapper.request;
        Preconditions.checkProvidesNotNull(request);
        AdResponse response = (AdResponse) requestWrapper.response;
        Preconditions.checkProvidesNotNull(response);
        ListHolder2 brokerList = (ListHolder2) brokerProvider.get();
        RoType codecSet = (RoType) this.codecProvider.get();
        ClientInfo clientInfo = renderer.runtime.clientInfo;
        AdResponse mediationResponse = (AdResponse) requestWrapper.response;
        Preconditions.checkProvidesNotNull(mediationResponse);
        String requestId = (String) requestWrapper.requestId;
        RequestInfo sessionConfig = (RequestInfo) renderer.sessionConfigProvider.get();
        UpdatePayload options = requestWrapper.token();
        String label = (String) renderer.labelProvider.get();
        // The mediation request takes the response, requestId, the renderer's session config, the
        // wrapper's token and the renderer's label, in that order.
        MediationAdRequest mediationRequest = new MediationAdRequest(mediationResponse, requestId, sessionConfig, options, label);
        ClockHolder keylineSet = (ClockHolder) this.keylineProvider.get();
        int taskSizeHint = TaskSet.sizeHint;
        // Starts with all runtime tasks, then appends the executor task last.
        TaskSetBuilder responseBuilder = new TaskSetBuilder(2);
        responseBuilder.addAll(renderer.runtime.tasks);
        ThreadSource threadSource = (ThreadSource) renderer.threadProvider.get();
        ExecutorKey primaryPool = ThreadPools.defaultExecutor;
        Preconditions.checkProvidesNotNull(primaryPool);
        responseBuilder.add(new ExecutorTask(threadSource, primaryPool));
        TaskSet responseTasks = responseBuilder.build();
        ResponseTasks responseTaskSet = new ResponseTasks(responseTasks);
        AdComponents components = new AdComponents(request, response, brokerList, codecSet, clientInfo, mediationRequest, keylineSet, responseTaskSet);
        Context context = (Context) renderer.contextProvider.get();
        SubscriptionFactory adapterSource = this.adapterHolder;
        AdWebView adapterConfig = adapterSource.timer;
        ContextHolder2 adapterLoader = adapterSource.sessionStore;
        Preconditions.checkProvidesNotNull(adapterLoader);
        TaskSetBuilder adapterBuilder = new TaskSetBuilder(3);
        // Subscriptions are created fresh from the current strictProvider value on every call to
        // this method.
        Set listeners = this.adapterHolder.createListenerSubscriptions((EventCallback) strictProvider.get());
        Preconditions.checkProvidesNotNull(listeners);
        adapterBuilder.addAll(listeners);
        VolatileState volatileState = (VolatileState) volatileProvider.get();
        ExecutorKey secondaryPool = ThreadPools.inlineExecutor;
        adapterBuilder.add(new ExecutorTask(volatileState, secondaryPool));
        MediaState mediaState = (MediaState) mediaProvider.get();
        adapterBuilder.add(new ExecutorTask(mediaState, secondaryPool));
        TaskSet adapterTasks = adapterBuilder.build();
        AdapterTasks adapterTaskSet = new AdapterTasks(adapterTasks);
        AdSet adSet = (AdSet) adProvider.get();
        ErrorHelper errorHelper = (ErrorHelper) renderer.errorHelper.get();
        Encoder encoder = (Encoder) encoderProvider.get();
        AdResponse bundleResponse = (AdResponse) requestWrapper.response;
        Preconditions.checkProvidesNotNull(bundleResponse);
        Reporter reporter = (Reporter) this.registry.reporterProvider.get();
        Observer observer = (Observer) renderer.observerProvider.get();
        return new ComponentBundle(components, context, adapterConfig, adapterLoader, adapterTaskSet, adSet, errorHelper, encoder, bundleResponse, reporter, observer);
    }

    /**
     * Returns the value of listenerProvider, which was built from the same providers that
     * createState reads.
     */
    public final ForwardingListener abstractProvider() {
        return (ForwardingListener) listenerProvider.get();
    }

    /**
     * Returns containerProvider's value, the widest consumer in the graph.
     */
    @Override
    public final ComponentContainer getExtensions() {
        return (ComponentContainer) containerProvider.get();
    }

    /**
     * Returns the same dispatcherProvider value that createState passes as its ninth argument.
     */
    public final ListenerSetDispatcher finallyProvider() {
        return (ListenerSetDispatcher) dispatcherProvider.get();
    }

    /**
     * Despite its name, this method reads brokerProvider, not navigatorSupplier.
     */
    public final ListHolder2 navigatorProvider() {
        return (ListHolder2) brokerProvider.get();
    }

    /**
     * Reads interfaceProvider, the same source createState uses for its fourth argument.
     */
    public final OneShotSet layoutProvider() {
        return (OneShotSet) interfaceProvider.get();
    }

    /**
     * Reads implementsProvider, the same source createState uses for its first argument.
     */
    @Override
    public final BannerConfig getConfig() {
        return (BannerConfig) implementsProvider.get();
    }

    /**
     * Reads stateProvider, the same source createState uses for its third argument.
     */
    @Override
    public final OneShotSet getSettings() {
        return (OneShotSet) stateProvider.get();
    }

    /**
     * Reads trackerProvider, the set built around segmentFactory.
     */
    @Override
    public final TrackerSet getSwitchHandler() {
        return (TrackerSet) trackerProvider.get();
    }

    /**
     * Reads resultProvider, which combines dispatcherProvider and abrProvider.
     */
    @Override
    public final FanoutAdListener getThrowState() {
        return (FanoutAdListener) resultProvider.get();
    }
}
