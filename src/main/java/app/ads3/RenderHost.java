/*
 * Builds the object graph for one render request. The constructor reads shared bindings from the
 * parent ServiceRegistry and the request inputs (params, service context and holder objects),
 * wires them into factories, and groups many of those factories into string-keyed maps and
 * item/collection sets. The results that other code needs are kept in public final fields. Later
 * steps consume providers built by earlier ones, so the statement order follows a dependency chain
 * that ends in playerProvider and storeProvider. The overridden methods read a field or ask one
 * provider for its value and cast it, while createMessage builds a child component that receives
 * this host through self.
 */
package app.ads3;

import ads.click.EventHandlerFactory;
import app.proto.FlagFactory;
import signals.SignalDefaults;
import app.coroutine.RecyclerViewDefaults;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import app.measurement2.MpegFrameHelper;
import app.util2.AppUtils;
import app.util2.ColorUtils;
import util2.ViewUtils;
import app.ads3.IndexedFactory;
import app.ads3.KeyedFactory;
import wiring.SelectorFactory;
import wiring.SetWrapperFactory;

/**
 * Scoped dependency graph of a render request. All providers are built once in the
 * constructor from the parent {@link ServiceRegistry} and the request-scoped inputs.
 */
public final class RenderHost extends AbstractRequestHandler {
    /**
     * Holds a reference to this host, set by the field initializer before the constructor body
     * runs, so it is already non-null when FixedProvider.of(self) and createMessage use it.
     */
    public final RenderHost self = this;
    /**
     * Parent registry that every shared binding in the constructor is read from (executor,
     * scheduler, time, consent, config, ids and others); createMessage also hands it to each new
     * ServiceComponent.
     */
    public final ServiceRegistry componentfactorygraphFactory;
    public final ServiceContext serviceContext;
    /**
     * Request-scoped inputs, passed unchanged into many small factories at the end of the
     * constructor and into paramsProvider and storeProvider; getRequestParams returns its clock
     * field.
     */
    public final EventSets requestParams;
    /**
     * A single DataSource built from serviceContext and shared by the request, report, consent,
     * config, web and view-loader factories, so they all see the same request cache instance.
     */
    public final DataSource requestCache;
    /**
     * Wraps a DelegateProvider over the parent's appContextProvider; the report, registry,
     * metadata, gateway and view-loader factories depend on it, and getAdsService casts its value
     * to SignalsResult.
     */
    public final Provider3 dispatcherProvider;
    public final Provider3 timeProvider;
    public final Provider3 requestProvider;
    public final ReportFactory reportFactory;
    public final HolderFactory2 holderFactory;
    public final Provider3 settingsProvider;
    public final Provider3 taskProvider;
    public final Provider3 signalsProvider;
    public final Provider3 rendererProvider;
    public final Provider3 stageProvider;
    public final Provider3 headerProvider;
    public final Provider3 queueProvider;
    public final Provider3 listenerProvider;
    public final Provider3 combinedProvider;
    public final Provider3 versionProvider;
    public final Provider3 handlerProvider;
    public final EventFactory eventFactory;
    public final Provider3 eventProvider;
    public final Provider3 clickProvider;
    public final Provider3 viewProvider;
    public final Provider3 urlOptOutProvider;
    /**
     * Joins two string-keyed handler maps: the one-entry measurement map and the eight-entry
     * settings map; playerProvider receives it as one of its arguments.
     */
    public final SettingHandlerRegistry settingHandlers;
    public final Provider3 timeoutProvider;
    public final Provider3 paramsProvider;
    public final Provider3 loggingProvider;
    /**
     * Built from the sharedPreferencesHolder argument and loggingProvider, and later placed as the
     * first item in the store set.
     */
    public final ComponentModule loggingModule;
    public final Provider3 assetProvider;
    public final Provider3 assetLoaderProvider;
    public final Provider3 clockCheckProvider;
    public final Provider3 statusProvider;
    public final Provider3 statusListenerProvider;
    public final VersionListener versionListener;
    public final SettingFactory paramsSetting;
    public final Provider3 consentProvider;
    public final AsyncFactory consentLoader;
    public final Provider3 stateProvider;
    public final Provider3 sessionProvider;
    public final Provider3 configProvider;
    public final Provider3 configLoaderProvider;
    public final ConfigFactory configFactory;
    public final Provider3 pingProvider;
    public final Provider3 cacheStateProvider;
    public final Provider3 adFlowProvider;
    public final Provider3 adFlowDispatcher;
    public final Provider3 storeProvider;
    public final Provider3 loaderProvider;
    public final Provider3 mediaProvider;
    public final Provider3 metadataProvider;
    public final Provider3 appOpenProvider;
    public final Provider3 rendererMapProvider;
    public final Provider3 bannerAssetProvider;
    public final Provider3 bannerSetProvider;
    public final Provider3 nativeAssetProvider;
    public final Provider3 webProvider;
    public final Provider3 webLoaderProvider;
    public final Provider3 statusCheckProvider;
    public final Provider3 layoutProvider;
    public final Provider3 playerProvider;
    public final BannerFactory bannerFactory;
    public final FormatFactory formatFactory;
    public final ComponentModule storageModule;
    public final StatusFactory statusFactory;
    public final ParamsFactory paramsFactory;
    public final ReaderFactory configReader;
    public final Provider3 interstitialProvider;
    public final VersionReader versionReader;
    public final RequestReader requestReader;
    public final MediaFactory mediaFactory;
    public final Provider3 rewardedProvider;
    public final VersionWriter versionWriter;
    public final RequestHandlerFactory requestHandler;
    public final RequestLoaderFactory requestLoader;
    public final IndexedFactory indexedHandler;
    public final KeyedFactory keyedHandler;
    public final Provider3 mediaLoaderProvider;
    public final Provider3 resumeProvider;
    public final Provider3 statusLoaderProvider;
    public final WatcherFactory versionWatcher;
    public final InspectorFactory requestInspector;
    public final DefaultRequestFactory defaultRequestFactory;
    public final Provider3 flowProvider;
    public final RequestWatcher requestWatcher;
    public final Provider3 optionalSetProvider;
    public final RequestGate requestGate;
    public final EmptyRequestFactory emptyRequestFactory;
    public final QueueFactory requestQueue;
    public final Provider3 policySetProvider;
    public final SelectorFactory selectorHandler;
    public final BlankRequestFactory blankRequestFactory;

    /**
     * The constructor takes the parent registry, several holder objects that are forwarded
     * directly into factories (storageHolder, settingsHolder, configHolder and others), the
     * request params and the service context. Java rejects reading a final field before it is
     * definitely assigned, so each field must be assigned above its first use. Moving a block
     * upward past the fields it reads will not compile. Many locals re-read the same registry
     * binding under a new name; these aliases carry no separate state.
     */
    public RenderHost(ServiceRegistry factorycomponentGraph, RecyclerViewDefaults storageHolder, ColorUtils sharedPreferencesHolder,
            AppUtils configHolder, MpegFrameHelper settingsHolder, EventSets requestParams, ServiceContext serviceContext,
            EmptyHolder5 cacheHolder, OptionalString httpClientHolder) {
        this.componentfactorygraphFactory = factorycomponentGraph;
        this.serviceContext = serviceContext;
        this.requestParams = requestParams;
        // Created first because requestProvider, reportFactory and many later factories take this
        // cache as an argument.
        this.requestCache = new DataSource(serviceContext);
        Provider3 appContext = factorycomponentGraph.appContextProvider;
        // Built before requestProvider and reportFactory, which both receive dispatcherProvider.
        dispatcherProvider = Providers.create(new DelegateProvider(appContext));
        this.timeProvider = Providers.create(AppUtils.timeSource);
        Provider3 clock = factorycomponentGraph.clockSource;
        EventSource eventSource = factorycomponentGraph.eventSource;
        FlagSet defaultFlags = AppUtils.defaultFlags;
        // Depends on requestCache and timeProvider, both assigned just above; clockCheckProvider,
        // headerProvider, reportFactory and configModule all build on this provider.
        this.requestProvider = Providers.create(new RequestProvider(clock, eventSource, this.requestCache, this.timeProvider, defaultFlags));
        FixedProvider contextInstance = factorycomponentGraph.contextInstance;
        ExecutorBinding executor = factorycomponentGraph.executorBinding;
        SchedulerBinding scheduler = factorycomponentGraph.schedulerBinding;
        ExecutionContext mainContext = ExecutionDefaults.main;
        Provider3 timeSource = this.timeProvider;
        FlagSet flags;
        // The inline assignment keeps defaultFlags in the local flags, which is reused later for
        // flagSet, workflowModule, workerFactory and overlayFactory.
        reportFactory = new ReportFactory(contextInstance, executor, scheduler, this.requestCache, flags = defaultFlags, dispatcherProvider,
                this.requestProvider);
        // A single HolderFactory2 instance shared by taskProvider here and by adFlow much later.
        holderFactory = new HolderFactory2(executor);
        this.settingsProvider = Providers.create(ViewUtils.settings);
        ExecutorBinding taskExecutor = factorycomponentGraph.executorBinding;
        SchedulerBinding taskScheduler = factorycomponentGraph.schedulerBinding;
        TimeoutSetting timeout = TimeoutDefaults.standard;
        // Combines the parent executor and scheduler with holderFactory, the standard timeout and
        // settingsProvider. stageProvider, assetProvider and appOpenProvider all draw tasks from
        // this provider.
        this.taskProvider = Providers.create(new TaskFactory(taskExecutor, holderFactory, taskScheduler, timeout, this.settingsProvider, 0));
        this.signalsProvider = Providers.create(SignalDefaults.instance);
        this.rendererProvider = Providers.create(MpegFrameHelper.renderer);
        int mapTag = MapProvider.tag;
        // Builder capacity 2 matches the two stage entries, SIGNALS mapped to signalsProvider and
        // RENDERER mapped to rendererProvider; both must be assigned before the map is built.
        MapProviderBuilder stageMap = new MapProviderBuilder(2);
        stageMap.put(PipelineStage.SIGNALS, this.signalsProvider);
        stageMap.put(PipelineStage.RENDERER, this.rendererProvider);
        MapProvider stages = stageMap.build();
        StageFactory stageFactory = new StageFactory(this.taskProvider, stages);
        // Wraps the stage map and taskProvider in a pipeline on the main context; the result is
        // later added as a collection to the event set.
        this.stageProvider = Providers.create(new PipelineFactory(mainContext, stageFactory, 1));
        int setTag = SetProvider.tag;
        // The header set holds two single items, the wrapper and core defaults, and no
        // collections, since headerCollections is empty.
        List headerItems = new ArrayList<>(2);
        List headerCollections = Collections.emptyList();
        headerItems.add(WrapperDefaults.wrapper);
        headerItems.add(CoreBindings.core);
        SetProvider headerSet = new SetProvider(headerItems, headerCollections);
        Provider3 config = factorycomponentGraph.sharedConfig;
        this.headerProvider = Providers.create(new HeaderFactory(this.requestProvider, headerSet, config, 2));
        // The listener set holds the single ColorUtils listener and no collections.
        List listenerItems = new ArrayList<>(1);
        List listenerCollections = Collections.emptyList();
        listenerItems.add(ColorUtils.listener);
        SetProvider listenerSet = new SetProvider(listenerItems, listenerCollections);
        // queueProvider is created before listenerProvider because ListenerFactory takes it;
        // statusProvider reuses the same queue further down.
        this.queueProvider = Providers.create(new QueueFactory(0, this.settingsProvider));
        listenerProvider = Providers.create(new ListenerFactory(listenerSet, this.queueProvider, 1));
        // Joins the header and listener providers; the result becomes the first single item of the
        // event set.
        this.combinedProvider = Providers.create(new CombinedFactory(this.headerProvider, listenerProvider));
        Provider3 buildInfo = factorycomponentGraph.buildInfo;
        FixedProvider versionContext = factorycomponentGraph.contextInstance;
        this.versionProvider = Providers.create(new VersionFactory(buildInfo, versionContext, 1));
        // Not kept in a field; it is used only as the second collection in eventSet.
        MediaSetFactory mediaSet = new MediaSetFactory(settingsHolder, this.versionProvider, mainContext, 1);
        this.handlerProvider = Providers.create(HandlerDefaults.handler);
        ExecutorBinding eventExecutor = factorycomponentGraph.executorBinding;
        Provider3 requests = this.requestProvider;
        EventSourceFactory eventSourceFactory = new EventSourceFactory(eventExecutor);
        Provider3 storage = factorycomponentGraph.storageSource;
        // The event chain runs EventSourceFactory, then EventFactory, EventTimerFactory,
        // EventHandlerFactory and finally EventPipelineFactory; eventFactory is kept as a field
        // because EventMonitor needs it again later.
        eventFactory = new EventFactory(eventSourceFactory, storage);
        TimeBinding time = factorycomponentGraph.timeBinding;
        EventTimerFactory eventTimer = new EventTimerFactory(eventFactory, time);
        EventHandlerFactory eventHandler = new EventHandlerFactory(this.handlerProvider, eventTimer);
        this.eventProvider = Providers.create(new EventPipelineFactory(eventHandler, mainContext, 2));
        // The interleaved add calls still leave eventItems as [combinedProvider, eventProvider]
        // and eventCollections as [stageProvider, mediaSet]; SetProvider takes single items and
        // collections in separate lists.
        List eventItems = new ArrayList<>(2);
        List eventCollections = new ArrayList<>(2);
        eventCollections.add(this.stageProvider);
        eventItems.add(this.combinedProvider);
        eventCollections.add(mediaSet);
        eventItems.add(this.eventProvider);
        SetProvider eventSet = new SetProvider(eventItems, eventCollections);
        JoinedSetFactory joinedSet = new JoinedSetFactory(eventSet);
        Provider3 settings = factorycomponentGraph.sharedSettings;
        // clickProvider consumes the joined event set and shared settings. sessionProvider,
        // adFlow, gateway and playerProvider all depend on it, so it must precede them.
        this.clickProvider = Providers.create(new ClickFactory(mainContext, settings, joinedSet, 1));
        MeasurementBinding measurement = factorycomponentGraph.measurementBinding;
        // A one-entry map with capacity 1; only the "setAppMeasurementNPA" key is bound, to a
        // KeyedFactory over the parent measurement binding.
        KeyedFactory npaHandler = new KeyedFactory(2, measurement);
        MapProviderBuilder measurementMap = new MapProviderBuilder(1);
        measurementMap.put("setAppMeasurementNPA", npaHandler);
        MapProvider measurementHandlers = measurementMap.build();
        ExecutorBinding viewExecutor = factorycomponentGraph.executorBinding;
        this.viewProvider = Providers.create(new ViewFactory(serviceContext, viewExecutor, 1));
        // The cookie handler reads from viewProvider, which is assigned on the previous line for
        // that reason.
        MappedFactory cookieHandler = new MappedFactory(this.viewProvider, 0);
        Provider3 renderer = factorycomponentGraph.renderSource;
        BrowserRenderFactory browserHandler = new BrowserRenderFactory(renderer, 0);
        TimeBinding urlTime = factorycomponentGraph.timeBinding;
        this.urlOptOutProvider = Providers.create(new SettingFactory(0, urlTime));
        TimeBinding verticalTime = factorycomponentGraph.timeBinding;
        RequestHandlerFactory verticalHandler = new RequestHandlerFactory(0, verticalTime);
        ExecutorBinding consentExecutor = factorycomponentGraph.executorBinding;
        Provider3 clicks = this.clickProvider;
        ConsentConfigFactory consentConfigHandler = new ConsentConfigFactory(consentExecutor, 0);
        // The parent consent source is shared by three handlers: the inspector gesture, test mode
        // and policy violation handlers.
        Provider3 consent = factorycomponentGraph.consentSource;
        Provider3 views = this.viewProvider;
        InspectorFactory inspectorHandler = new InspectorFactory(1, consent);
        TestModeFactory testModeHandler = new TestModeFactory(0, consent);
        Provider3 versions = this.versionProvider;
        PolicyFactory policyHandler = new PolicyFactory(0, consent);
        // Capacity 8 matches the eight put calls below. Each string key selects its handler, and a
        // key that is missing here has no handler in settingHandlers.
        MapProviderBuilder settingsMap = new MapProviderBuilder(8);
        settingsMap.put("setCookie", cookieHandler);
        settingsMap.put("setRenderInBrowser", browserHandler);
        settingsMap.put("contentUrlOptedOutSetting", this.urlOptOutProvider);
        settingsMap.put("contentVerticalOptedOutSetting", verticalHandler);
        settingsMap.put("setAppMeasurementConsentConfig", consentConfigHandler);
        settingsMap.put("setInspectorGesture", inspectorHandler);
        settingsMap.put("setTestMode", testModeHandler);
        settingsMap.put("setPolicyViolations", policyHandler);
        MapProvider settingHandlerMap = settingsMap.build();
        this.settingHandlers = new SettingHandlerRegistry(measurementHandlers, settingHandlerMap);
        Provider3 logger = factorycomponentGraph.loggerSource;
        Provider3 network = factorycomponentGraph.networkSource;
        Provider3 session = factorycomponentGraph.sessionSource;
        Provider3 state = factorycomponentGraph.stateSource;
        // Bundles the parent logger, network, session and state sources; the only consumer is
        // paramsProvider.
        NetworkFactory networkFactory = new NetworkFactory(logger, network, session, state);
        // Another QueueFactory, this time with a mode argument of 1 over timeSource, the same
        // provider as timeProvider; gateway and playerProvider both receive it.
        this.timeoutProvider = Providers.create(new QueueFactory(1, timeSource));
        Provider3 paramsConfig = factorycomponentGraph.sharedConfig;
        Provider3 stack = factorycomponentGraph.stackSource;
        // Combines the request params, shared config, network bundle, timeout provider and stack
        // source; mediaProvider and gateway read request parameters through it.
        paramsProvider = Providers.create(new ParamsProviderFactory(requestParams, paramsConfig, networkFactory, this.timeoutProvider, stack));
        ExecutorBinding loggingExecutor = factorycomponentGraph.executorBinding;
        EventSource loggingEvents = factorycomponentGraph.eventSource;
        loggingProvider = Providers.create(new LoggingFactory(loggingExecutor, loggingEvents, 1));
        loggingModule = new ComponentModule(sharedPreferencesHolder, loggingProvider, 2);
        // cacheHolder is wrapped with ofNullable, the same call used later with a literal null.
        // The resulting cacheInstance feeds both assetProvider and instanceModule.
        FixedProvider cacheInstance = FixedProvider.ofNullable(cacheHolder);
        assetProvider = Providers.create(new AssetFactory(this.taskProvider, cacheInstance, 2));
        // The asynchronous loader over assets on the main context is later added to the store set.
        assetLoaderProvider = Providers.create(new AsyncFactory(assetProvider, mainContext, 0));
        Provider3 clockCheck = factorycomponentGraph.clockSource;
        // clockCheckProvider is shared by the status listener, statusCheckProvider and
        // statusLoaderProvider, so it is built before all three.
        this.clockCheckProvider = Providers.create(new ClockCheckFactory(requests, clockCheck, 1));
        Provider3 statusState = factorycomponentGraph.stateSource;
        EventSource statusEvents = factorycomponentGraph.eventSource;
        statusProvider = Providers.create(new StatusFactory(this.queueProvider, statusState, statusEvents, 0));
        // Joins the clock check, the main context and statusProvider; the result becomes a single
        // item in the store set.
        this.statusListenerProvider = Providers.create(new StatusListenerFactory(this.clockCheckProvider, mainContext, statusProvider, 2));
        // versionListener and paramsSetting are stored as fields because the store set adds them
        // as collections, not as single items.
        this.versionListener = new VersionListener(versions);
        this.paramsSetting = new SettingFactory(3, requestParams);
        Provider3 parentConsent = this.componentfactorygraphFactory.consentSource;
        // Consent combines the parent consent source with the request cache and time;
        // consentLoader and consentInterstitial both wrap this provider.
        consentProvider = Providers.create(new ConsentFactory(parentConsent, this.requestCache, timeSource, 2));
        this.consentLoader = new AsyncFactory(consentProvider, mainContext, 1);
        Provider3 viewSource;
        // viewSource is an alias of viewProvider. The single stateFactory instance is shared by
        // stateProvider, stateLoader and adFlow.
        StateFactory stateFactory = new StateFactory(viewSource = views);
        this.stateProvider = Providers.create(new ReaderFactory(viewSource, stateFactory, 1));
        this.sessionProvider = Providers.create(new SessionFactory(clicks, viewSource, 2));
        ServiceRegistry registry = this.componentfactorygraphFactory;
        Provider3 registryConfig = registry.sharedConfig;
        EventSource registryEvents = registry.eventSource;
        // This call uses the four-argument ConsentFactory overload with config, events and the
        // cache, which differs from the consent provider above. configLoaderProvider consumes its
        // value on the next lines.
        this.configProvider = Providers.create(new ConsentFactory(registryConfig, registryEvents, this.requestCache, 0));
        Provider3 loaderConfig = this.componentfactorygraphFactory.sharedConfig;
        this.configLoaderProvider = Providers.create(new ConfigLoaderFactory(loaderConfig, this.configProvider, 0));
        // configFactory is used in two places, by configModule and by mediaProvider.
        this.configFactory = new ConfigFactory(this.configLoaderProvider);
        ServiceRegistry moduleRegistry = this.componentfactorygraphFactory;
        Provider3 info = moduleRegistry.infoSource;
        DataSource cache = this.requestCache;
        // The first entry of the module set, wiring the config chain together with logging, the
        // cache and requestProvider.
        ConfigModule configModule = new ConfigModule(this.configFactory, info, this.configLoaderProvider, loggingProvider, cache,
                this.requestProvider);
        Provider3 reporting = moduleRegistry.reportingSource;
        ExecutorBinding reportingExecutor = moduleRegistry.executorBinding;
        Provider3 ids = moduleRegistry.idSource;
        ReportingModule reportingModule = new ReportingModule(reporting, cache, reportingExecutor, ids);
        Provider3 cacheConfig = moduleRegistry.sharedConfig;
        ConfigLoaderFactory cacheLoader = new ConfigLoaderFactory(cacheConfig, cache, 3);
        // The flag set holds one item, the default flags kept in flags, and no collections.
        // flagConsent and flagSetFactory both read it.
        List flagItems = new ArrayList<>(1);
        List flagCollections = Collections.emptyList();
        flagItems.add(flags);
        SetProvider flagSet = new SetProvider(flagItems, flagCollections);
        ServiceRegistry workRegistry = this.componentfactorygraphFactory;
        ExecutorBinding flagExecutor = workRegistry.executorBinding;
        ConsentFactory flagConsent = new ConsentFactory(mainContext, flagExecutor, flagSet, 3);
        Provider3 cached = workRegistry.cacheSource;
        Provider3 queue = workRegistry.queueSource;
        Provider3 sessions = this.sessionProvider;
        Provider3 metrics = workRegistry.metricsSource;
        CacheModule cacheModule = new CacheModule(cached, queue, metrics);
        ViewModule viewModule = new ViewModule(viewSource);
        FlagSetFactory flagSetFactory = new FlagSetFactory(flagSet, 1);
        ContextFactory contextFactory = new ContextFactory(serviceContext);
        DispatchFactory contextDispatch = new DispatchFactory(mainContext, contextFactory, 4);
        ExecutorBinding versionExecutor = workRegistry.executorBinding;
        VersionFactory executorVersion = new VersionFactory(versionExecutor, mainContext, 2);
        StateLoaderFactory stateLoader = new StateLoaderFactory(stateFactory, this.stateProvider, 3);
        InstanceModule instanceModule = new InstanceModule(cacheInstance);
        Provider3 states = this.stateProvider;
        SchedulerBinding workScheduler = workRegistry.schedulerBinding;
        EventSource workEvents = workRegistry.eventSource;
        SchedulerModule schedulerModule = new SchedulerModule(this.requestCache, workScheduler, workEvents);
        ExecutorBinding workExecutor = workRegistry.executorBinding;
        ExecutorFactory executorFactory = new ExecutorFactory(mainContext, workExecutor, 1);
        Provider3 ping = workRegistry.pingSource;
        ExecutorBinding pingExecutor = workRegistry.executorBinding;
        // pingProvider is kept as a field and also feeds pingPipeline, one of the module set
        // entries.
        this.pingProvider = Providers.create(new PingFactory(ping, pingExecutor, mainContext, 0));
        PipelineFactory pingPipeline = new PipelineFactory(this.pingProvider, mainContext, 3);
        ServiceRegistry threadRegistry = this.componentfactorygraphFactory;
        ExecutorBinding pingScheduleExecutor = threadRegistry.executorBinding;
        SchedulerBinding pingScheduler = threadRegistry.schedulerBinding;
        PingFactory scheduledPing = new PingFactory(mainContext, pingScheduleExecutor, pingScheduler, 1);
        ExecutorBinding asyncExecutor = threadRegistry.executorBinding;
        AsyncFactory asyncFactory = new AsyncFactory(mainContext, asyncExecutor, 2);
        OptionalFactory optionalFactory = new OptionalFactory(mainContext, 2);
        Provider3 thread = threadRegistry.threadSource;
        ExecutorBinding threadExecutor = threadRegistry.executorBinding;
        StatusListenerFactory threadListener = new StatusListenerFactory(thread, mainContext, threadExecutor, 3);
        WorkFactory workFactory = new WorkFactory(mainContext, 3);
        Provider3 renderers = threadRegistry.renderSource;
        ReaderFactory rendererReader = new ReaderFactory(mainContext, renderers, 2);
        Provider3 threadIds = threadRegistry.idSource;
        IdModule idModule = new IdModule(threadIds);
        Provider3 cacheState = threadRegistry.cacheSource;
        // Assigned before workflowModule, which takes cacheStateProvider as an argument.
        this.cacheStateProvider = Providers.create(new CacheStateFactory(cacheState, 1));
        ServiceRegistry flowRegistry = this.componentfactorygraphFactory;
        Provider3 flowSettings = flowRegistry.sharedSettings;
        Provider3 flowListener = flowRegistry.listenerSource;
        Provider3 flowViews = this.viewProvider;
        DataSource flowCache = this.requestCache;
        Provider3 flowCached = flowRegistry.cacheSource;
        WorkflowModule workflowModule = new WorkflowModule(flowSettings, flags, flowListener, flowViews, flowCache, this.cacheStateProvider,
                flowCached);
        ExecutorBinding storeExecutor = flowRegistry.executorBinding;
        StoreFactory storeFactory = new StoreFactory(storeExecutor);
        // The httpClientHolder argument is wrapped with ofNullable and is used only by httpQueue.
        FixedProvider httpClientInstance = FixedProvider.ofNullable(httpClientHolder);
        QueueFactory httpQueue = new QueueFactory(2, httpClientInstance);
        SettingsTimeFactory settingsTime = new SettingsTimeFactory(this.settingsProvider, this.timeProvider, 2);
        Provider3 worker = flowRegistry.workerSource;
        ExecutionContext workerContext;
        // workerContext is only an alias of mainContext, reused by overlayFactory.
        WorkerFactory workerFactory = new WorkerFactory(workerContext = mainContext, worker, flowCache, flags, 2);
        Provider3 flowConsent = flowRegistry.consentSource;
        ConsentReaderFactory consentReader = new ConsentReaderFactory(mainContext, flowConsent, 1);
        Provider3 overlaySettings = flowRegistry.sharedSettings;
        FixedProvider overlayContext = flowRegistry.contextInstance;
        OverlayFactory overlayFactory = new OverlayFactory(workerContext, overlaySettings, flags, flowViews, flowCache, overlayContext, 1);
        RequestCacheFactory requestCacheFactory = new RequestCacheFactory(flowCache);
        ExecutorBinding metricsExecutor = flowRegistry.executorBinding;
        Provider3 metricsIds = flowRegistry.idSource;
        Provider3 metricsSettings = flowRegistry.sharedSettings;
        MetricsModule metricsModule = new MetricsModule(metricsExecutor, metricsIds, metricsSettings);
        Provider3 handler = flowRegistry.handlerSource;
        WatcherFactory handlerWatcher = new WatcherFactory(mainContext, flowCache, handler, 2);
        ExecutorBinding formatExecutor = flowRegistry.executorBinding;
        FormatFactory executorFormat = new FormatFactory(2, formatExecutor);
        // Collects the per-request modules into one set.
        SetProviderBuilder moduleSet = new SetProviderBuilder(34, 0);
        moduleSet.add(configModule);
        moduleSet.add(reportingModule);
        moduleSet.add(cacheLoader);
        moduleSet.add(flagConsent);
        moduleSet.add(cacheModule);
        moduleSet.add(viewModule);
        moduleSet.add(flagSetFactory);
        moduleSet.add(contextDispatch);
        moduleSet.add(executorVersion);
        moduleSet.add(stateLoader);
        moduleSet.add(instanceModule);
        moduleSet.add(schedulerModule);
        moduleSet.add(executorFactory);
        moduleSet.add(pingPipeline);
        moduleSet.add(scheduledPing);
        moduleSet.add(this.componentfactorygraphFactory.reportingSource);
        moduleSet.add(asyncFactory);
        moduleSet.add(this.componentfactorygraphFactory.trackingSource);
        moduleSet.add(optionalFactory);
        moduleSet.add(threadListener);
        moduleSet.add(workFactory);
        moduleSet.add(rendererReader);
        moduleSet.add(idModule);
        moduleSet.add(workflowModule);
        moduleSet.add(storeFactory);
        moduleSet.add(httpQueue);
        moduleSet.add(settingsTime);
        moduleSet.add(workerFactory);
        moduleSet.add(consentReader);
        moduleSet.add(overlayFactory);
        moduleSet.add(requestCacheFactory);
        moduleSet.add(metricsModule);
        moduleSet.add(handlerWatcher);
        moduleSet.add(executorFormat);
        // The finished module set is consumed only by registryModule, which passes it on to
        // adFlow.
        SetProvider modules = moduleSet.build();
        ServiceRegistry adRegistry = this.componentfactorygraphFactory;
        ExecutorBinding registryExecutor = adRegistry.executorBinding;
        Provider3 adSession = adRegistry.sessionSource;
        RegistryModule registryModule = new RegistryModule(registryExecutor, modules, dispatcherProvider, adSession);
        SchedulerBinding adScheduler = adRegistry.schedulerBinding;
        TimeBinding adTime = adRegistry.timeBinding;
        // adFlow ties clicks, state, sessions, settings and the registry module together. It feeds
        // eventMonitor and, separately, playerProvider.
        AdFlowModule adFlow = new AdFlowModule(this.clickProvider, adScheduler, stateFactory, holderFactory, states, sessions, adTime,
                this.settingsProvider, registryModule);
        ExecutorBinding monitorExecutor = adRegistry.executorBinding;
        TimeBinding monitorTime = adRegistry.timeBinding;
        EventMonitor eventMonitor = new EventMonitor(monitorExecutor, adFlow, this.handlerProvider, eventFactory, monitorTime);
        TimeBinding flowTime = adRegistry.timeBinding;
        // adFlowProvider wraps eventMonitor; both adFlowDispatcher and flowProvider build on it.
        this.adFlowProvider = Providers.create(new AdFlowFactory(eventMonitor, flowTime, 1));
        this.adFlowDispatcher = Providers.create(new DispatchFactory(this.adFlowProvider, mainContext, 3));
        // The capacities match the contents: five single items (logging, asset loader, status
        // listener, consent loader, ad flow dispatcher) and two collections (versionListener,
        // paramsSetting).
        List storeItems = new ArrayList<>(5);
        List storeCollections = new ArrayList<>(2);
        storeItems.add(loggingModule);
        storeItems.add(assetLoaderProvider);
        storeItems.add(this.statusListenerProvider);
        storeCollections.add(this.versionListener);
        storeCollections.add(this.paramsSetting);
        storeItems.add(this.consentLoader);
        storeItems.add(this.adFlowDispatcher);
        SetProvider storeSet = new SetProvider(storeItems, storeCollections);
        // storeProvider is read by getAdPlayer and also passed into gateway.
        this.storeProvider = Providers.create(new StoreFactory(requestParams, storeSet, 2));
        ContextReader contextReader = new ContextReader(serviceContext);
        this.loaderProvider = Providers.create(LoaderDefaults.loader);
        ServiceRegistry mediaRegistry = this.componentfactorygraphFactory;
        SchedulerBinding mediaScheduler = mediaRegistry.schedulerBinding;
        Provider3 mediaInfo = mediaRegistry.infoSource;
        Provider3 mediaConfig = mediaRegistry.sharedConfig;
        Provider3 mediaPing = mediaRegistry.pingSource;
        // mediaProvider gathers paramsProvider, configFactory, views, contextReader,
        // loaderProvider and parent config, info and ping sources; gateway is its only consumer
        // here.
        this.mediaProvider = Providers.create(new MediaProviderFactory(paramsProvider, mediaScheduler, this.configFactory, mediaInfo,
                this.viewProvider, contextReader, this.loaderProvider, mediaConfig, mediaPing));
        // Wraps this host so the first-party renderer can reach back into this graph.
        FixedProvider selfInstance = FixedProvider.of(self);
        ServiceRegistry metadataRegistry = this.componentfactorygraphFactory;
        ExecutorBinding metadataExecutor = metadataRegistry.executorBinding;
        Provider3 metadataSettings = metadataRegistry.sharedSettings;
        TokenFactory token = metadataRegistry.tokenBinding;
        this.metadataProvider = Providers.create(new MetadataFactory(metadataExecutor, metadataSettings, token, dispatcherProvider));
        ServiceRegistry openRegistry = this.componentfactorygraphFactory;
        DispatchBinding dispatch = openRegistry.dispatchBinding;
        // The dispatch setting is built from the parent dispatch binding with mode argument 1 and
        // is used only by appOpenProvider.
        SettingFactory dispatchSetting = new SettingFactory(1, dispatch);
        Provider3 openPing = openRegistry.pingSource;
        SchedulerBinding openScheduler = openRegistry.schedulerBinding;
        FlagFactory openFlags = openRegistry.flagBinding;
        this.appOpenProvider = Providers.create(new AppOpenFactory(this.viewProvider, openPing, this.metadataProvider, openScheduler,
                openFlags, this.taskProvider, dispatchSetting));
        Provider3 preferences = this.componentfactorygraphFactory.preferencesSource;
        FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(selfInstance, this.viewProvider, preferences,
                this.appOpenProvider);
        // A one-entry renderer map in which only the "FirstPartyRendererAppOpen" key is bound; it
        // is wrapped as rendererMapProvider for gateway.
        MapProviderBuilder rendererMap = new MapProviderBuilder(1);
        rendererMap.put("FirstPartyRendererAppOpen", firstPartyRenderer);
        MapProvider rendererEntries = rendererMap.build();
        this.rendererMapProvider = Providers.create(new MappedFactory(rendererEntries, 1));
        ServiceRegistry gatewayRegistry = this.componentfactorygraphFactory;
        ExecutorBinding gatewayExecutor = gatewayRegistry.executorBinding;
        Provider3 gatewayStack = gatewayRegistry.stackSource;
        Provider3 gatewaySettings = gatewayRegistry.sharedSettings;
        // gateway aggregates ten dependencies, so every provider it names must already be
        // assigned; playerProvider is its only consumer.
        GatewayFactory gateway = new GatewayFactory(gatewayExecutor, this.clickProvider, paramsProvider, this.storeProvider,
                this.mediaProvider, gatewayStack, this.rendererMapProvider, gatewaySettings, this.timeoutProvider, dispatcherProvider);
        BannerAssetFactory bannerAssets = new BannerAssetFactory(storageHolder, this.configLoaderProvider, 0);
        this.bannerAssetProvider = Providers.create(new ConfigLoaderFactory(assetProvider, mainContext, 2));
        // The banner set holds two single items, the banner assets and the banner asset provider,
        // and no collections.
        List bannerItems = new ArrayList<>(2);
        List bannerCollections = Collections.emptyList();
        bannerItems.add(bannerAssets);
        bannerItems.add(this.bannerAssetProvider);
        SetProvider bannerSet = new SetProvider(bannerItems, bannerCollections);
        this.bannerSetProvider = Providers.create(new BannerSetFactory(1, bannerSet));
        // The explicitly null FixedProvider is passed into PlayerFactory.
        FixedProvider emptyInstance = FixedProvider.ofNullable(null);
        ServiceRegistry ioRegistry = this.componentfactorygraphFactory;
        ExecutorBinding writerExecutor = ioRegistry.executorBinding;
        WriterModule writerModule = new WriterModule(writerExecutor);
        ExecutorBinding ioExecutor = ioRegistry.executorBinding;
        Provider3 ioPreferences = ioRegistry.preferencesSource;
        OutputBinding output = ioRegistry.outputBinding;
        InputBinding input = ioRegistry.inputBinding;
        Provider3 layout = ioRegistry.layoutSource;
        Provider3 ioContext = ioRegistry.appContextProvider;
        // A single ioModule instance is shared by writerPair and viewIo.
        IoModule ioModule = new IoModule(ioExecutor, ioPreferences, output, input, layout, ioContext);
        WriterPair writerPair = new WriterPair(writerModule, ioModule);
        ViewWrapper viewWrapper = new ViewWrapper(this.viewProvider);
        ViewIoModule viewIo = new ViewIoModule(viewWrapper, ioModule);
        ExecutorBinding viewLoaderExecutor = ioRegistry.executorBinding;
        Provider3 viewLoaderSettings = ioRegistry.sharedSettings;
        ViewLoaderModule viewLoader = new ViewLoaderModule(viewLoaderExecutor, this.requestCache, viewIo, viewLoaderSettings,
                this.handlerProvider, dispatcherProvider);
        // The loader map includes only viewLoader and is passed on through playerSetup.
        ProviderMapBuilder loaderMapBuilder = new ProviderMapBuilder();
        loaderMapBuilder.include(viewLoader);
        MapProvider loaderMap = loaderMapBuilder.finish();
        NativeAssetFactory nativeAssets = new NativeAssetFactory(storageHolder, this.configLoaderProvider, 0);
        this.nativeAssetProvider = Providers.create(new NativeLoaderFactory(assetProvider, mainContext, 1));
        ServiceRegistry webRegistry = this.componentfactorygraphFactory;
        ExecutorBinding webExecutor = webRegistry.executorBinding;
        SchedulerBinding webScheduler = webRegistry.schedulerBinding;
        TimeBinding webTime = webRegistry.timeBinding;
        Provider3 webQueue = webRegistry.queueSource;
        Provider3 webContext = webRegistry.appContextProvider;
        this.webProvider = Providers.create(new WebFactory(webExecutor, this.requestCache, webScheduler, webTime, webQueue, webContext));
        // webLoaderProvider pairs the configHolder argument with webProvider and becomes a single
        // item in the player set.
        webLoaderProvider = Providers.create(new StoreFactory(configHolder, this.webProvider, 1));
        this.statusCheckProvider = Providers.create(new StatusCheckFactory(this.clockCheckProvider, statusProvider, 1));
        VersionObserver versionObserver = new VersionObserver(this.versionProvider);
        FlagFactory requestFlags = new FlagFactory(2, requestParams);
        InterstitialFactory consentInterstitial = new InterstitialFactory(consentProvider, mainContext, 2);
        ServiceRegistry layoutRegistry = this.componentfactorygraphFactory;
        ExecutorBinding layoutExecutor = layoutRegistry.executorBinding;
        Provider3 layoutThread = layoutRegistry.threadSource;
        LayoutModule layoutModule = new LayoutModule(layoutExecutor, layoutThread);
        this.layoutProvider = Providers.create(new LayoutFactory(layoutModule));
        // The capacities match the contents: six single items (native assets, native loader, web
        // loader, status check, consent interstitial, layout) and two collections
        // (versionObserver, requestFlags).
        List playerItems = new ArrayList<>(6);
        List playerCollections = new ArrayList<>(2);
        playerItems.add(nativeAssets);
        playerItems.add(this.nativeAssetProvider);
        playerItems.add(webLoaderProvider);
        playerItems.add(this.statusCheckProvider);
        playerCollections.add(versionObserver);
        playerCollections.add(requestFlags);
        playerItems.add(consentInterstitial);
        playerItems.add(this.layoutProvider);
        SetProvider playerSet = new SetProvider(playerItems, playerCollections);
        MultiSetFactory multiSet = new MultiSetFactory(playerSet);
        PlayerSetup playerSetup = new PlayerSetup(loaderMap, multiSet);
        // The final assembly step takes eleven arguments, among them reportFactory, clicks,
        // settingHandlers, gateway, banners, writerPair, adFlow, playerSetup and timeouts.
        // getPlayer reads this provider.
        this.playerProvider = Providers.create(new PlayerFactory(reportFactory, this.requestCache, this.clickProvider, this.settingHandlers,
                gateway, this.bannerSetProvider, emptyInstance, writerPair, adFlow, playerSetup, this.timeoutProvider));
        Provider3 bannerVersions = this.versionProvider;
        this.bannerFactory = new BannerFactory(settingsHolder, bannerVersions);
        // None of the fields assigned from here to the end is read again in this constructor; each
        // one depends only on constructor arguments or on fields assigned above.
        formatFactory = new FormatFactory(3, requestParams);
        Provider3 configLoader = this.configLoaderProvider;
        storageModule = new ComponentModule(storageHolder, configLoader, 0);
        statusFactory = new StatusFactory(settingsHolder, bannerVersions);
        paramsFactory = new ParamsFactory(0, requestParams);
        configReader = new ReaderFactory(storageHolder, configLoader);
        ExecutionContext interstitialContext;
        // interstitialContext is assigned inline here and then reused by rewardedProvider,
        // resumeProvider and flowProvider, so this line must stay above them.
        interstitialProvider = Providers.create(new InterstitialFactory(assetProvider, interstitialContext = mainContext, 0));
        versionReader = new VersionReader(this.versionProvider);
        requestReader = new RequestReader(requestParams);
        mediaFactory = new MediaFactory(storageHolder, this.configLoaderProvider, 0);
        rewardedProvider = Providers.create(new RewardedFactory(assetProvider, interstitialContext, 2));
        versionWriter = new VersionWriter(this.versionProvider);
        requestHandler = new RequestHandlerFactory(2, requestParams);
        requestLoader = new RequestLoaderFactory(1, requestParams);
        indexedHandler = new IndexedFactory(2, requestParams);
        keyedHandler = new KeyedFactory(3, requestParams);
        mediaLoaderProvider = Providers.create(new MediaLoaderFactory(storageHolder, this.configLoaderProvider, 0));
        resumeProvider = Providers.create(new StateLoaderFactory(assetProvider, interstitialContext, 1));
        statusLoaderProvider = Providers.create(new StatusLoaderFactory(this.clockCheckProvider, statusProvider, 1));
        versionWatcher = new WatcherFactory(settingsHolder, this.versionProvider);
        requestInspector = new InspectorFactory(3, requestParams);
        defaultRequestFactory = new DefaultRequestFactory();
        flowProvider = Providers.create(new PipelineFactory(this.adFlowProvider, interstitialContext, 2));
        requestWatcher = new RequestWatcher(2, requestParams);
        CustomSetFactory customSet = new CustomSetFactory(settingsHolder, this.versionProvider, 1);
        TokenFactory requestTokens = new TokenFactory(2, requestParams);
        // The optional set has no single items and two collections, customSet and requestTokens.
        List optionalItems = Collections.emptyList();
        List optionalCollections = new ArrayList<>(2);
        optionalCollections.add(customSet);
        optionalCollections.add(requestTokens);
        SetProvider optionalSet = new SetProvider(optionalItems, optionalCollections);
        optionalSetProvider = Providers.create(new SetWrapperFactory(optionalSet, 2));
        requestGate = new RequestGate(1, requestParams);
        emptyRequestFactory = new EmptyRequestFactory();
        requestQueue = new QueueFactory(3, requestParams);
        PolicyFactory requestPolicy = new PolicyFactory(3, requestParams);
        // The policy set has no single items and one collection, the request policy factory.
        List policyItems = Collections.emptyList();
        List policyCollections = new ArrayList<>(1);
        policyCollections.add(requestPolicy);
        SetProvider policySet = new SetProvider(policyItems, policyCollections);
        policySetProvider = Providers.create(new OptionalFactory(policySet, 0));
        selectorHandler = new SelectorFactory(2, requestParams);
        blankRequestFactory = new BlankRequestFactory();
    }

    @Override
    public final AdRequestData getConfig() {
        // Reads requestData from serviceContext on every call and passes it through
        // CoreBindings.requireValue before returning it.
        AdRequestData requestData = serviceContext.requestData;
        CoreBindings.requireValue(requestData);
        return requestData;
    }

    @Override
    public final ProviderSource getPlayer() {
        // Casts whatever playerProvider yields; if the provider produces any other type, the cast
        // throws ClassCastException at runtime.
        return (ProviderSource) playerProvider.get();
    }

    @Override
    public final Store getAdPlayer() {
        // Returns storeProvider's value cast to Store, which throws ClassCastException at runtime
        // if that value is not a Store.
        return (Store) storeProvider.get();
    }

    @Override
    public final ServiceComponent createMessage(AdRequestWrapper requestWrapper, ViewHolderInfo holderInfo) {
        // Each call creates a new ServiceComponent that receives the parent registry, this host
        // through self, and the given request wrapper and holder info.
        return new ServiceComponent(componentfactorygraphFactory, self, requestWrapper, holderInfo);
    }

    @Override
    public final RequestParams getRequestParams() {
        // Returns the clock field of the request-scoped params rather than the EventSets object
        // itself.
        return requestParams.clock;
    }

    @Override
    public final SignalsResult getAdsService() {
        // Returns dispatcherProvider's value cast to SignalsResult, which throws
        // ClassCastException at runtime if the value is of another type.
        return (SignalsResult) dispatcherProvider.get();
    }
}
