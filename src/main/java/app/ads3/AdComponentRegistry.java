/*
 * Builds, in a single constructor pass, the object graph behind the ad components. It reads shared
 * services from a ServiceRegistry, wraps long-lived factories in cached providers through
 * Providers.of, and gathers other factories into union sets and keyed maps that feed larger
 * factories. The graph ends in three entry points. createComponent returns the cached
 * ComponentFactory3 result, requestHandler returns the cached request-state result, and
 * newRequestComponent builds a fresh RequestComponent around the registry and two per-request
 * modules. A factory can only take a provider that already exists, so the order of assignments in
 * the constructor follows the dependencies and cannot be shuffled freely.
 */
package app.ads3;

import app.proto.FlagFactory;
import common.ListenerSetFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Component that wires the providers of the ad graph and keeps the cached ones.
 */
public final class AdComponentRegistry extends AdFactory3 {
    /**
     * Holds this same instance. selfHolder wraps it for SelfBindingFactory,
     * ThirdPartyAdapterFactory, FirstPartyRendererFactory2, CustomRendererModuleFactory and
     * CustomTabsRendererFactory, and newRequestComponent passes it to each RequestComponent it
     * creates.
     */
    public final AdComponentRegistry self = this;
    /**
     * Supplies every shared service read during wiring, such as appContext, scheduler, handler,
     * sharedState and the info providers. The locals registry1 through registry16 in the
     * constructor are this same object under other names.
     */
    public final ServiceRegistry registry;
    /**
     * Kept as a field alongside registry. It feeds valueSource, the request-state factory,
     * RequestFactory, the hook set's OptionValueFactory and most of the request-prefixed fields
     * built in the constructor's final block.
     */
    public final RequestModule requestModule;
    /**
     * Cached ContextDataFactory over appContext and clock. listenerFactory reads it directly, and
     * SyncStateFactory reads it through the local name config.
     */
    public final Provider configProvider;
    public final ListenerFactory listenerFactory;
    public final LazyProvider2 lazyProvider;
    public final Provider contextProvider;
    public final Provider settingsProvider;
    public final NullableHolder nullableHolder;
    public final Provider clickProvider;
    public final Provider adConfigProvider;
    public final DataSource3 dataSource;
    public final Provider sessionProvider;
    public final Provider eventProvider;
    public final Provider cacheProvider;
    public final Provider bannerProvider;
    public final Provider timeProvider;
    public final Provider versionProvider;
    public final Provider rawProvider;
    /**
     * Not cached itself. Together with valueSource it forms the collection half of the union set
     * behind requestStateProvider, while five other inputs form the provider half.
     */
    public final ProviderWrapper packageProvider;
    public final ValueWrapper valueSource;
    public final Provider sessionSupplier;
    public final ProviderPair2 resourceProvider;
    public final Provider privateProvider;
    public final Provider rendererProvider;
    public final Provider extendsProvider;
    public final Provider finalProvider;
    public final Provider adModuleSetProvider;
    public final Provider combinedProvider;
    public final Provider loaderProvider;
    /**
     * One instance is shared by LoaderBindingFactory, in the component-set pipeline, and by
     * AppDataLoaderFactory, in the path that ends at requestHandler.
     */
    public final CacheLoaderFactory cacheLoader;
    public final Provider pipelineProvider;
    public final Provider componentSetProvider;
    public final Provider interfaceProvider;
    public final Provider protectedProvider;
    public final Provider componentModuleProvider;
    public final Provider storageSessionProvider;
    public final Provider instanceProvider;
    public final SyncWrapper syncWrapper;
    public final Provider pairSource;
    public final Provider sdkVersionProvider;
    public final Provider defaultStateProvider;
    /**
     * Depends on registeredState, which holds the 34-entry registered set. It reaches
     * requestHandler through AppDataLoaderFactory, loaderResultProvider and boundResultProvider,
     * and it is also passed straight to ComponentFactory3.
     */
    public final AppDataFactory2 appData;
    public final Provider loaderResultProvider;
    public final Provider boundResultProvider;
    public final Provider requestStateProvider;
    /**
     * Uncached and built once. It is the first argument of ComponentFactory3, and it receives the
     * shared dataSource, the default eventSink, defaultStateProvider and eventProvider.
     */
    public final ReportFactory2 reportFactory;
    public final Provider contentUrlSettingProvider;
    /**
     * Pairs the one-entry map keyed by setAppMeasurementNPA with the eight-entry settings map. The
     * two maps share no key, and ComponentFactory3 receives this pair as one argument.
     */
    public final MapPairFactory mapPairFactory;
    public final Provider sessionValueProvider;
    public final Provider requestProvider;
    public final Provider appStateProvider;
    public final Provider requestPipelineProvider;
    public final Provider renderConfigProvider;
    public final Provider firstPartyConfigProvider;
    public final Provider rendererMapProvider;
    public final Provider clickBindingProvider;
    public final Provider listenerSetProvider;
    public final Provider clickHookProvider;
    public final Provider contextStateProvider;
    public final Provider moduleStateProvider;
    public final Provider cacheTimeProvider;
    public final Provider cacheContextProvider;
    /**
     * The cached provider that createComponent reads. It is assigned last among the graph fields
     * that the entry points use, because its factory takes eleven inputs built above it.
     */
    public final Provider componentProvider;
    public final RendererOptionFactory rendererOption;
    public final ContextFlagsFactory requestFlags;
    public final ListenerFactory instanceListener;
    public final TimeFactory rendererTime;
    public final RequestQueueFactory2 requestQueue;
    public final Provider configDefaultsProvider;
    public final SetHolderFactory configDefaultsHolder;
    public final ListenerEventFactory listenerEvents;
    public final Provider clickTaskProvider;
    public final RawHandleFactory rawHandle;
    public final HandlerSettingFactory requestHandlerSetting;
    public final RequestAdapterFactory requestAdapter;
    public final WrapperFactory listenerWrapper;
    public final Provider clickSessionProvider;
    public final RawStateFactory rawState;
    public final RequestKeyFactory requestKey;
    public final ads.click.RequestValueFactory requestValue;
    public final ads.click.SettingFactory requestSetting;
    public final Provider listenerGateProvider;
    public final Provider clickPairProvider;
    public final Provider cacheTimingProvider;
    public final HistoryFactory rendererHistory;
    public final GestureSettingFactory requestGesture;
    public final RequestDefaultsFactory requestDefaults;
    public final Provider boundLoaderProvider;
    public final Provider rendererEntrySetProvider;
    public final RequestOptionsFactory requestOptions;
    public final QueueDefaultsFactory queueDefaults;
    public final ValueFactory requestValues;
    public final Provider policyTaskProvider;
    public final ads.click.RequestStateFactory requestStateFactory;
    public final QueueStateFactory queueState;
    // Bindings its ad service components read; nothing in this graph assigns them.
    public Provider3 batchSet;
    public Provider3 cacheInput;
    public Provider3 continueListener;
    public Provider3 continueSet;
    public CoreModule core;
    public Provider3 detailsProvider;
    public Provider3 errorInput;
    public Provider3 fourthHeaderListener;
    public Provider3 headerListener;
    public Provider3 headerSet;
    public Provider3 holderSet;
    public Provider3 implementsListener;
    public Provider3 implementsSet;
    public Provider3 infoProvider;
    public Provider3 interfaceListener;
    public Provider3 interfaceSet;
    public Provider3 keyParametersProvider;
    public Provider3 nameProvider;
    public Provider3 optionsProvider;
    public Provider3 outputSet;
    public Provider3 packageSet;
    public Provider3 querySet;
    public Provider3 reportSet;
    public Provider3 secondContinueListener;
    public Provider3 secondContinueSet;
    public Provider3 secondHeaderListener;
    public Provider3 secondHeaderSet;
    public Provider3 secondImplementsListener;
    public Provider3 secondImplementsSet;
    public Provider3 secondInterfaceListener;
    public Provider3 secondInterfaceSet;
    public Provider3 secondQuerySet;
    public Provider3 secondStaticInput;
    public Provider3 sharedModule;
    public Provider3 staticInput;
    public Provider3 syncSet;
    public Provider3 thirdHeaderListener;
    public Provider3 thirdHeaderSet;
    public Provider3 tokenSet;
    public Provider3 wrapperSet;

    public AdComponentRegistry(ServiceRegistry registry, listeners.ListenerModule listenerModule,
            modules.AdModule adModule, modules.SessionModule sessionModule, app.measurement2.RendererModule rendererModule,
            RequestModule requestModule, ModuleConfig moduleConfig, RendererConfig rendererConfig,
            SettingsSource settingsSource, ResultSource resultSource) {
        // registry and requestModule are the only constructor arguments kept in fields.
        // listenerModule, adModule, sessionModule, rendererModule, moduleConfig, rendererConfig,
        // settingsSource and resultSource are consumed while wiring and are not stored.
        this.registry = registry;
        this.requestModule = requestModule;
        ContextProvider appContext = registry.appContext;
        ClockProvider clock = registry.clock;
        // Fields set through Providers.of are the cached members of the graph. Locals built
        // with a plain new are handed to their dependents without that wrapping.
        this.configProvider = Providers.of(new ContextDataFactory(appContext, clock, 1));
        // Held in a field but not wrapped in Providers.of. It later sits in the provider half of
        // the request set beside cached members, so that set mixes cached and uncached providers.
        listenerFactory = new ListenerFactory(adModule, this.configProvider, 2);
        ContextProvider appContext1 = registry.appContext;
        // One instance is shared by SettingsFactory and AppDataFactory2. It must exist before
        // settingsProvider is built on the lines after it.
        lazyProvider = new LazyProvider2(appContext1);
        // Cached provider over DefaultsModule.FACTORY. settingsProvider, bannerProvider,
        // DefaultsSessionFactory and AppDataFactory2 all read it, so it has to be assigned before
        // the earliest of these.
        this.contextProvider = Providers.of(modules.DefaultsModule.FACTORY);
        ContextProvider appContext2 = registry.appContext;
        SchedulerProvider scheduler = registry.scheduler;
        TimeSource systemTime = TimeSources.SYSTEM;
        this.settingsProvider = Providers.of(new SettingsFactory(appContext2, lazyProvider, scheduler, systemTime,
                this.contextProvider, 0));
        // settingsSource goes through ofNullable, the same call used further down with a literal
        // null, so a null argument is wrapped rather than passed on bare. clickProvider and
        // SettingsStateFactory both read it through this holder.
        nullableHolder = NullableHolder.ofNullable(settingsSource);
        // Base of the click branch. adConfigProvider wraps it, and so do the five click providers
        // built later: clickBindingProvider, clickHookProvider, clickTaskProvider,
        // clickSessionProvider and clickPairProvider. It must therefore come right after
        // settingsProvider and nullableHolder.
        clickProvider = Providers.of(new ClickFactory(this.settingsProvider, nullableHolder, 2));
        ExecutorProvider backgroundExecutor = ExecutorProviders.BACKGROUND;
        // The cached ProviderPair2 over clickProvider. The same class is used again, uncached, for
        // resourceProvider over sessionSupplier and for contextPair over appContext.
        this.adConfigProvider = Providers.of(new ProviderPair2(clickProvider, backgroundExecutor, 0));
        // One DataSource3 per registry, built from moduleConfig. It is shared by the event,
        // session, sync, storage, report and loader factories below.
        this.dataSource = new DataSource3(moduleConfig);
        // Cached provider over SessionModule.FACTORY. It is read by eventProvider,
        // sessionSupplier, DefaultsSessionFactory and sessionValueProvider. The sessionModule
        // constructor argument is separate from it and is used only by moduleStateProvider.
        this.sessionProvider = Providers.of(modules.SessionModule.FACTORY);
        Provider preferences = registry.preferences;
        ClockProvider clock1 = registry.clock;
        EventSink defaultSink = g0.EventSinks.DEFAULT;
        EventSink eventSink;
        // The assignment inside the argument list is the only place eventSink is set. It must stay
        // ahead of its later readers: the sink set, ModuleInfoFactory, PackageStateFactory,
        // ApplicationStateFactory and ReportFactory2 all receive this same default sink. Moving it
        // below any of them stops the code from compiling.
        this.eventProvider = Providers.of(new EventFactory2(preferences, clock1, this.dataSource,
                this.sessionProvider, eventSink = defaultSink));
        Provider preferences1 = registry.preferences;
        // Built on eventProvider, so the event factory must be assigned first. cacheProvider in
        // turn feeds versionProvider, cacheTimeProvider and cacheTimingProvider.
        this.cacheProvider = Providers.of(new CacheFactory(this.eventProvider, preferences1, 1));
        this.bannerProvider = Providers.of(new ValueFactory(0, this.contextProvider));
        Provider storage = registry.storage;
        ClockProvider clock2 = registry.clock;
        // Aliases configProvider until SyncStateFactory reads it, long after this point.
        Provider config = this.configProvider;
        // Depends on bannerProvider, assigned just above. bannerProvider and timeProvider are read
        // again by adModuleSetProvider, the two cache-time providers and versionProvider.
        this.timeProvider = Providers.of(new TimeFactory(this.bannerProvider, storage, clock2, 0));
        // Combines cacheProvider, the background executor and timeProvider. The result joins the
        // provider half of the request set.
        versionProvider = Providers.of(new VersionFactory(this.cacheProvider, backgroundExecutor,
                this.timeProvider, 2));
        Provider deviceInfo = registry.deviceInfo;
        NullableHolder applicationHolder = registry.applicationHolder;
        // Wraps deviceInfo and applicationHolder. packageProvider, rendererBinding, rawWrapper and
        // several rendererModule-based and raw-prefixed fields near the end all read this one
        // cached instance.
        this.rawProvider = Providers.of(new RawFactory(deviceInfo, applicationHolder, 1));
        this.packageProvider = new ProviderWrapper(this.rawProvider);
        this.valueSource = new ValueWrapper(3, requestModule);
        Provider appInfo = registry.appInfo;
        // Cached session factory over appInfo, dataSource and sessionProvider. resourceProvider
        // pairs it with the background executor, and SessionBindingFactory in the hook set binds
        // it again with the same executor.
        sessionSupplier = Providers.of(new SessionFactory2(appInfo, this.dataSource, this.sessionProvider, 2));
        this.resourceProvider = new ProviderPair2(sessionSupplier, backgroundExecutor, 1);
        this.privateProvider = Providers.of(c2.SignalsModule.FACTORY);
        this.rendererProvider = Providers.of(app.measurement2.RendererModule.FACTORY);
        int mapSizeHint = MapProvider.sizeHint;
        // Two entries keyed by PipelineStage rather than by string. This map stays separate from
        // the string-keyed settings and renderer maps.
        MapProviderBuilder componentCache = new MapProviderBuilder(2);
        componentCache.put(PipelineStage.SIGNALS, this.privateProvider);
        componentCache.put(PipelineStage.RENDERER, this.rendererProvider);
        MapProvider componentMap = componentCache.build();
        // Combines settingsProvider with the PipelineStage map. extendsProvider then binds that to
        // the background executor and places it in the collection half of the component set.
        KeyedSettingsFactory keyedSettings = new KeyedSettingsFactory(this.settingsProvider, componentMap);
        this.extendsProvider = Providers.of(new BoundFactory(backgroundExecutor, keyedSettings, 1));
        int setSizeHint = UnionSetSupplier.defaultFlags;
        List entryProviders = new ArrayList<>(2);
        List entryCollections = Collections.emptyList();
        entryProviders.add(CoreEntries.INSTANCE);
        entryProviders.add(ExtraEntries.INSTANCE);
        // Union of CoreEntries and ExtraEntries with an empty collection list. It reaches
        // finalProvider together with eventProvider and sharedState.
        UnionSetSupplier entrySet = new UnionSetSupplier(entryProviders, entryCollections);
        Provider sharedState = registry.sharedState;
        this.finalProvider = Providers.of(new EntrySetFactory(this.eventProvider, entrySet, sharedState, 2));
        List adModuleProviders = new ArrayList<>(1);
        List adModuleCollections = Collections.emptyList();
        adModuleProviders.add(modules.AdModule.FACTORY);
        // A one-provider union holding AdModule.FACTORY. adModuleSetProvider combines it with
        // bannerProvider, and combinedProvider then pairs the result with finalProvider.
        UnionSetSupplier adModuleSet = new UnionSetSupplier(adModuleProviders, adModuleCollections);
        this.adModuleSetProvider = Providers.of(new ModuleSetFactory(adModuleSet, this.bannerProvider, 1));
        combinedProvider = Providers.of(new CombinedFactory(this.finalProvider, this.adModuleSetProvider));
        // Built now but placed in the component set only later, as its second collection member.
        // It reads rendererModule and rawProvider on the background executor.
        RendererBindingFactory rendererBinding = new RendererBindingFactory(rendererModule, this.rawProvider,
                backgroundExecutor, 1);
        // Cached LoaderDefaults.FACTORY. Besides the loader pipeline just below,
        // AppDataLoaderFactory and LoadPipelineFactory read it.
        loaderProvider = Providers.of(LoaderDefaults.FACTORY);
        ContextProvider appContext3 = registry.appContext;
        CacheStoreFactory cacheStore = new CacheStoreFactory(appContext3);
        Provider cacheDirectory = registry.cacheDirectory;
        cacheLoader = new CacheLoaderFactory(cacheStore, cacheDirectory);
        HandlerProvider handler = registry.handler;
        LoaderBindingFactory loaderBinding = new LoaderBindingFactory(cacheLoader, handler);
        // Chain order: CacheStoreFactory feeds cacheLoader, which with handler feeds
        // LoaderBindingFactory. That binding and loaderProvider form LoaderPipelineFactory, which
        // pipelineProvider binds to the background executor.
        LoaderPipelineFactory loaderPipeline = new LoaderPipelineFactory(loaderProvider, loaderBinding);
        pipelineProvider = Providers.of(new PipelineFactory(loaderPipeline, backgroundExecutor, 2));
        // The add calls interleave, but each list keeps its own order. Providers become
        // [combinedProvider, pipelineProvider] and collections [extendsProvider, rendererBinding],
        // which matches the capacity of 2 given to each list.
        List componentProviders = new ArrayList<>(2);
        List componentCollections = new ArrayList<>(2);
        componentCollections.add(this.extendsProvider);
        componentProviders.add(combinedProvider);
        componentCollections.add(rendererBinding);
        componentProviders.add(pipelineProvider);
        UnionSetSupplier componentSet = new UnionSetSupplier(componentProviders, componentCollections);
        ComponentSetFactory componentSetFactory = new ComponentSetFactory(componentSet);
        Provider versionInfo = registry.versionInfo;
        // Cached registry over the component set, versionInfo and the background executor.
        // componentModuleProvider, AppDataFactory2, three renderer factories, AdLoadFactory and
        // ComponentFactory3 all read this one instance.
        this.componentSetProvider = Providers.of(new ComponentRegistryFactory(backgroundExecutor, versionInfo,
                componentSetFactory, 1));
        ContextProvider appContext4 = registry.appContext;
        // Cached ModuleFactory over moduleConfig and appContext. It is the most widely shared
        // provider here: wrappers, module state, module info, application state, the cookie
        // setting, the request pipeline, renderers and the module loader all read it.
        this.interfaceProvider = Providers.of(new ModuleFactory(moduleConfig, appContext4, 1));
        // One uncached instance shared by protectedProvider, WrapperPairFactory and
        // AppDataFactory2.
        ModuleWrapperFactory moduleWrapper = new ModuleWrapperFactory(this.interfaceProvider);
        this.protectedProvider = Providers.of(new WrapperFactory(this.interfaceProvider, moduleWrapper, 1));
        this.componentModuleProvider = Providers.of(new ComponentModuleFactory(this.componentSetProvider,
                this.interfaceProvider, 2));
        Provider sharedState1 = registry.sharedState;
        ClockProvider clock3 = registry.clock;
        // Chain order matters here. storageSessionProvider feeds instanceProvider, and
        // instanceProvider feeds syncWrapper. syncWrapper goes to both SyncStateFactory and
        // RequestPipelineFactory, and instanceProvider also backs every listenerModule-based
        // factory below.
        this.storageSessionProvider = Providers.of(new SessionFactory2(sharedState1, clock3, this.dataSource, 0));
        Provider sharedState2 = registry.sharedState;
        this.instanceProvider = Providers.of(new InstanceFactory(sharedState2, this.storageSessionProvider, 0));
        syncWrapper = new SyncWrapper(this.instanceProvider);
        Provider connectivity = registry.connectivity;
        // First of the 34 entries collected for the registered set. It takes syncWrapper,
        // connectivity, instanceProvider, the config alias, dataSource and eventProvider.
        SyncStateFactory syncState = new SyncStateFactory(syncWrapper, connectivity, this.instanceProvider, config,
                this.dataSource, this.eventProvider);
        Provider settingsEntry = registry.settingsEntry;
        ContextProvider appContext5 = registry.appContext;
        Provider metrics = registry.metrics;
        StorageStateFactory storageState = new StorageStateFactory(settingsEntry, this.dataSource, appContext5, metrics);
        Provider sharedState3 = registry.sharedState;
        InstanceFactory storageInstance = new InstanceFactory(sharedState3, this.dataSource, 3);
        List sinkProviders = new ArrayList<>(1);
        List sinkCollections = Collections.emptyList();
        // The single sink in this set is the same default sink passed to EventFactory2.
        sinkProviders.add(eventSink);
        UnionSetSupplier eventSinkSet = new UnionSetSupplier(sinkProviders, sinkCollections);
        ContextProvider appContext6 = registry.appContext;
        // eventSinkSet is read twice, here and by SetHolderFactory a few lines down. Both
        // therefore see the same one-sink union.
        SessionFactory2 eventSession = new SessionFactory2(backgroundExecutor, appContext6, eventSinkSet, 3);
        Provider sdkInfo = registry.sdkInfo;
        Provider buildInfo = registry.buildInfo;
        Provider localeInfo = registry.localeInfo;
        VersionStateFactory versionState = new VersionStateFactory(sdkInfo, buildInfo, localeInfo);
        ModuleStateFactory moduleState = new ModuleStateFactory(this.interfaceProvider);
        SetHolderFactory eventSinkHolder = new SetHolderFactory(eventSinkSet, 1);
        ModuleOptionFactory moduleOption = new ModuleOptionFactory(moduleConfig);
        OptionFactory moduleOptionTask = new OptionFactory(backgroundExecutor, moduleOption, 4);
        ContextProvider appContext7 = registry.appContext;
        RawFactory contextTask = new RawFactory(appContext7, backgroundExecutor, 2);
        WrapperPairFactory wrapperPair = new WrapperPairFactory(moduleWrapper, this.protectedProvider, 3);
        SettingsStateFactory settingsState = new SettingsStateFactory(nullableHolder);
        SchedulerProvider scheduler1 = registry.scheduler;
        ClockProvider clock4 = registry.clock;
        // Held under a local name until AppDataFactory2. wrappedModule and components below serve
        // the same purpose.
        Provider componentModule = this.componentModuleProvider;
        ScheduledStorageFactory scheduledStorage = new ScheduledStorageFactory(this.dataSource, scheduler1, clock4);
        ContextProvider appContext8 = registry.appContext;
        ContextTaskFactory2 contextWork = new ContextTaskFactory2(backgroundExecutor, appContext8, 1);
        Provider taskQueue = registry.taskQueue;
        ContextProvider appContext9 = registry.appContext;
        this.pairSource = Providers.of(new TaskFactory2(taskQueue, appContext9, backgroundExecutor, 0));
        BoundFactory boundTask = new BoundFactory(this.pairSource, backgroundExecutor, 3);
        // registry1 and the later registry2 through registry16 are plain aliases of this.registry.
        // Each appContextN, schedulerN, handlerN and similar local is a fresh read of a field from
        // that same registry.
        ServiceRegistry registry1 = this.registry;
        ContextProvider appContext10 = registry1.appContext;
        SchedulerProvider scheduler2 = registry1.scheduler;
        Provider wrappedModule = this.protectedProvider;
        TaskFactory2 scheduledTask = new TaskFactory2(backgroundExecutor, appContext10, scheduler2, 1);
        ContextProvider appContext11 = registry1.appContext;
        ProviderPair2 contextPair = new ProviderPair2(backgroundExecutor, appContext11, 2);
        ExecutorTaskFactory executorTask = new ExecutorTaskFactory(backgroundExecutor, 2);
        Provider fileStore = registry1.fileStore;
        ContextProvider appContext12 = registry1.appContext;
        VersionFactory fileVersion = new VersionFactory(fileStore, backgroundExecutor, appContext12, 3);
        BackgroundTaskFactory backgroundTask = new BackgroundTaskFactory(backgroundExecutor, 3);
        Provider browserInfo = registry1.browserInfo;
        WrapperFactory browserWrapper = new WrapperFactory(backgroundExecutor, browserInfo, 2);
        Provider metrics1 = registry1.metrics;
        MetricsStateFactory metricsState = new MetricsStateFactory(metrics1);
        Provider sdkInfo1 = registry1.sdkInfo;
        // sdkVersionProvider is read by ModuleInfoFactory and, through the sdkVersion alias, by
        // VersionBindingFactory in the renderer branch.
        this.sdkVersionProvider = Providers.of(new SdkVersionFactory(sdkInfo1, 1));
        ServiceRegistry registry2 = this.registry;
        Provider versionInfo1 = registry2.versionInfo;
        Provider userAgent = registry2.userAgent;
        Provider components = this.componentSetProvider;
        DataSource3 data = this.dataSource;
        Provider sdkInfo2 = registry2.sdkInfo;
        ModuleInfoFactory moduleInfo = new ModuleInfoFactory(versionInfo1, eventSink, userAgent, this.interfaceProvider,
                data, this.sdkVersionProvider, sdkInfo2);
        ContextProvider appContext13 = registry2.appContext;
        ContextualFactory contextInfo = new ContextualFactory(appContext13);
        NullableHolder resultHolder = NullableHolder.ofNullable(resultSource);
        ValueFactory resultValue = new ValueFactory(2, resultHolder);
        Provider sdkVersion = this.sdkVersionProvider;
        DefaultsSessionFactory defaultsSession = new DefaultsSessionFactory(this.contextProvider, this.sessionProvider, 2);
        Provider packageState = registry2.packageState;
        PackageStateFactory packageStateFactory;
        // packageStateEntry and packageStateFactory name the same object, and the registered set
        // receives it under packageStateEntry.
        PackageStateFactory packageStateEntry = packageStateFactory = new PackageStateFactory(backgroundExecutor,
                packageState, data, eventSink, 2);
        Provider appInfo1 = registry2.appInfo;
        PackageInfoFactory packageInfo = new PackageInfoFactory(backgroundExecutor, appInfo1, 1);
        Provider versionInfo2 = registry2.versionInfo;
        NullableHolder applicationHolder1 = registry2.applicationHolder;
        ApplicationStateFactory applicationStateFactory;
        ApplicationStateFactory applicationState = applicationStateFactory = new ApplicationStateFactory(
                backgroundExecutor, versionInfo2, eventSink, this.interfaceProvider, data, applicationHolder1, 1);
        DataStateFactory dataState = new DataStateFactory(data);
        ContextProvider appContext14 = registry2.appContext;
        Provider metrics2 = registry2.metrics;
        Provider versionInfo3 = registry2.versionInfo;
        MetricsContextFactory metricsContext = new MetricsContextFactory(appContext14, metrics2, versionInfo3);
        Provider history = registry2.history;
        HistoryFactory historyFactory = new HistoryFactory(backgroundExecutor, data, history, 2);
        ContextProvider appContext15 = registry2.appContext;
        ContextFlagsFactory contextFlags = new ContextFlagsFactory(2, appContext15);
        // The first argument, 34, equals the number of add calls that follow. The entries include
        // two values read straight from the registry, settingsEntry and extraEntry, alongside 32
        // locals built above.
        DualListHolder setBuilder = new DualListHolder(34, 0);
        setBuilder.add(syncState);
        setBuilder.add(storageState);
        setBuilder.add(storageInstance);
        setBuilder.add(eventSession);
        setBuilder.add(versionState);
        setBuilder.add(moduleState);
        setBuilder.add(eventSinkHolder);
        setBuilder.add(moduleOptionTask);
        setBuilder.add(contextTask);
        setBuilder.add(wrapperPair);
        setBuilder.add(settingsState);
        setBuilder.add(scheduledStorage);
        setBuilder.add(contextWork);
        setBuilder.add(boundTask);
        setBuilder.add(scheduledTask);
        setBuilder.add(this.registry.settingsEntry);
        setBuilder.add(contextPair);
        setBuilder.add(this.registry.extraEntry);
        setBuilder.add(executorTask);
        setBuilder.add(fileVersion);
        setBuilder.add(backgroundTask);
        setBuilder.add(browserWrapper);
        setBuilder.add(metricsState);
        setBuilder.add(moduleInfo);
        setBuilder.add(contextInfo);
        setBuilder.add(resultValue);
        setBuilder.add(defaultsSession);
        setBuilder.add(packageStateEntry);
        setBuilder.add(packageInfo);
        setBuilder.add(applicationState);
        setBuilder.add(dataState);
        setBuilder.add(metricsContext);
        setBuilder.add(historyFactory);
        setBuilder.add(contextFlags);
        UnionSetSupplier registeredSet = setBuilder.build();
        Provider defaults = this.registry.defaults;
        // Cached over registry.defaults. registeredState, ReportFactory2, RenderConfigFactory,
        // AdLoadFactory and LoadPipelineFactory read it, so it is assigned before all of them.
        this.defaultStateProvider = Providers.of(new DefaultStateFactory(defaults));
        ServiceRegistry registry3 = this.registry;
        ContextProvider appContext16 = registry3.appContext;
        Provider buildConfig = registry3.buildConfig;
        // The only consumer of the registered set. It in turn goes only to AppDataFactory2.
        RegisteredStateFactory registeredState = new RegisteredStateFactory(appContext16, registeredSet,
                this.defaultStateProvider, buildConfig);
        SchedulerProvider scheduler3 = registry3.scheduler;
        HandlerProvider handler1 = registry3.handler;
        // components, wrappedModule and componentModule are the aliases of componentSetProvider,
        // protectedProvider and componentModuleProvider set earlier. lazyProvider and
        // contextProvider are the same instances used by SettingsFactory.
        this.appData = new AppDataFactory2(components, scheduler3, moduleWrapper, lazyProvider, wrappedModule,
                componentModule, handler1, this.contextProvider, registeredState);
        ContextProvider appContext17 = registry3.appContext;
        HandlerProvider handler2 = registry3.handler;
        AppDataLoaderFactory appDataLoader = new AppDataLoaderFactory(appContext17, this.appData, loaderProvider,
                cacheLoader, handler2);
        HandlerProvider handler3 = registry3.handler;
        // Cached loader result. boundResultProvider here and boundLoaderProvider near the end each
        // bind it to the background executor as separate cached providers.
        loaderResultProvider = Providers.of(new LoaderResultFactory(appDataLoader, handler3, 1));
        this.boundResultProvider = Providers.of(new OptionFactory(loaderResultProvider, backgroundExecutor, 3));
        // Provider half: listenerFactory, adConfigProvider, versionProvider, resourceProvider and
        // boundResultProvider, five entries to match the capacity. Collection half:
        // packageProvider and valueSource, two entries.
        List requestProviders = new ArrayList<>(5);
        List requestCollections = new ArrayList<>(2);
        requestProviders.add(listenerFactory);
        requestProviders.add(this.adConfigProvider);
        requestProviders.add(versionProvider);
        requestCollections.add(this.packageProvider);
        requestCollections.add(this.valueSource);
        requestProviders.add(this.resourceProvider);
        requestProviders.add(this.boundResultProvider);
        UnionSetSupplier requestSet = new UnionSetSupplier(requestProviders, requestCollections);
        // The cached request state that requestHandler returns. AdLoadFactory also receives it
        // through the local requestState.
        this.requestStateProvider = Providers.of(new ContextualFactory(requestModule, requestSet, 2));
        ServiceRegistry registry4 = this.registry;
        NullableHolder applicationHolder2 = registry4.applicationHolder;
        ContextProvider appContext18 = registry4.appContext;
        SchedulerProvider scheduler4 = registry4.scheduler;
        this.reportFactory = new ReportFactory2(applicationHolder2, appContext18, scheduler4, this.dataSource, eventSink,
                this.defaultStateProvider, this.eventProvider);
        MeasurementProvider measurement = registry4.measurement;
        ads.click.SettingFactory npaSetting = new ads.click.SettingFactory(2, measurement);
        // The NPA setting lives in its own one-entry map instead of in the eight-entry settings
        // map. MapPairFactory keeps the two apart.
        MapProviderBuilder npaCache = new MapProviderBuilder(1);
        npaCache.put("setAppMeasurementNPA", npaSetting);
        MapProvider npaMap = npaCache.build();
        KeyedOptionFactory cookieSetting = new KeyedOptionFactory(this.interfaceProvider, 0);
        ServiceRegistry registry5 = this.registry;
        Provider browserInfo1 = registry5.browserInfo;
        BrowserSettingFactory browserSetting = new BrowserSettingFactory(browserInfo1, 0);
        HandlerProvider handler4 = registry5.handler;
        // The only member of the eight-entry settings map wrapped in Providers.of. It is also kept
        // as a field, while the other seven entries are uncached locals.
        this.contentUrlSettingProvider = Providers.of(new ValueWrapper(0, handler4));
        ServiceRegistry registry6 = this.registry;
        HandlerProvider handler5 = registry6.handler;
        HandlerSettingFactory verticalSetting = new HandlerSettingFactory(0, handler5);
        ContextProvider appContext19 = registry6.appContext;
        ConsentSettingFactory consentSetting = new ConsentSettingFactory(appContext19, 0);
        Provider appInfo2 = registry6.appInfo;
        GestureSettingFactory gestureSetting = new GestureSettingFactory(1, appInfo2);
        Provider appInfo3 = registry6.appInfo;
        TestModeFactory testModeSetting = new TestModeFactory(0, appInfo3);
        Provider appInfo4 = registry6.appInfo;
        PolicySettingFactory policySetting = new PolicySettingFactory(0, appInfo4);
        // Capacity 8 matches the eight string keys put below. The keys are literal strings, so a
        // lookup matches an entry only if the key is spelled exactly the same.
        MapProviderBuilder settingsCache = new MapProviderBuilder(8);
        settingsCache.put("setCookie", cookieSetting);
        settingsCache.put("setRenderInBrowser", browserSetting);
        settingsCache.put("contentUrlOptedOutSetting", this.contentUrlSettingProvider);
        settingsCache.put("contentVerticalOptedOutSetting", verticalSetting);
        settingsCache.put("setAppMeasurementConsentConfig", consentSetting);
        settingsCache.put("setInspectorGesture", gestureSetting);
        settingsCache.put("setTestMode", testModeSetting);
        settingsCache.put("setPolicyViolations", policySetting);
        MapProvider settingsMap = settingsCache.build();
        this.mapPairFactory = new MapPairFactory(npaMap, settingsMap);
        ServiceRegistry registry7 = this.registry;
        Provider snapshotSource = registry7.snapshotSource;
        Provider idSource = registry7.idSource;
        Provider buildConfig1 = registry7.buildConfig;
        Provider storage1 = registry7.storage;
        // Used only by RequestFactory, together with requestModule, sharedState,
        // sessionValueProvider and adIdSource.
        StateSnapshotFactory stateSnapshot = new StateSnapshotFactory(snapshotSource, idSource, buildConfig1, storage1);
        // Cached ValueFactory over sessionProvider. RequestFactory, AdLoadFactory (through
        // sessionValues) and ComponentFactory3 read this one instance.
        this.sessionValueProvider = Providers.of(new ValueFactory(1, this.sessionProvider));
        ServiceRegistry registry8 = this.registry;
        Provider sharedState4 = registry8.sharedState;
        Provider adIdSource = registry8.adIdSource;
        this.requestProvider = Providers.of(new RequestFactory(requestModule, sharedState4, stateSnapshot,
                this.sessionValueProvider, adIdSource));
        ModuleHandleFactory moduleHandle = new ModuleHandleFactory(moduleConfig);
        this.appStateProvider = Providers.of(base.AppStateModule.FACTORY);
        ServiceRegistry registry9 = this.registry;
        SchedulerProvider scheduler5 = registry9.scheduler;
        Provider connectivity1 = registry9.connectivity;
        Provider sharedState5 = registry9.sharedState;
        Provider taskQueue1 = registry9.taskQueue;
        // Nine inputs, including the same syncWrapper given to SyncStateFactory and the cached
        // appStateProvider. AdLoadFactory reads the result through the local requestPipeline.
        this.requestPipelineProvider = Providers.of(new RequestPipelineFactory(this.requestProvider, scheduler5,
                syncWrapper, connectivity1, this.interfaceProvider, moduleHandle, this.appStateProvider, sharedState5,
                taskQueue1));
        // The holder built from self is shared by SelfBindingFactory, ThirdPartyAdapterFactory,
        // FirstPartyRendererFactory2, CustomRendererModuleFactory and CustomTabsRendererFactory.
        NullableHolder selfHolder = NullableHolder.of(this.self);
        Provider moduleProvider = this.interfaceProvider;
        SelfBindingFactory selfBinding = new SelfBindingFactory(moduleProvider, selfHolder);
        VersionBindingFactory versionBinding = new VersionBindingFactory(sdkVersion);
        Provider components1 = this.componentSetProvider;
        ServiceRegistry registry10 = this.registry;
        Provider requestMetrics = registry10.requestMetrics;
        Provider sessionValues = this.sessionValueProvider;
        RtbInterstitialRendererFactory rtbRenderer = new RtbInterstitialRendererFactory(components1, requestMetrics,
                selfBinding, versionBinding, 0);
        SchedulerProvider scheduler6 = registry10.scheduler;
        ExecutorProvider executor;
        // The assignment inside the argument list sets executor to backgroundExecutor. Later,
        // executor1 is set from executor and executor2 from executor1's source, so every click and
        // session binding below runs on that same background executor. Each of these assignments
        // must stay above its first reader for the code to compile.
        ThirdPartyAdapterFactory thirdPartyAdapter = new ThirdPartyAdapterFactory(moduleProvider, scheduler6, selfHolder,
                executor = backgroundExecutor, 0);
        Provider requestMetrics1 = registry10.requestMetrics;
        Provider adapterInfo = registry10.adapterInfo;
        ThirdPartyRendererFactory thirdPartyRenderer = new ThirdPartyRendererFactory(components1, requestMetrics1,
                adapterInfo, thirdPartyAdapter);
        ContextProvider appContext20 = registry10.appContext;
        Provider versionInfo4 = registry10.versionInfo;
        Provider3 flags = registry10.flags;
        // Cached render config over appContext, versionInfo, flags and defaultStateProvider.
        // firstPartyConfigProvider, built next, depends on it.
        this.renderConfigProvider = Providers.of(new RenderConfigFactory(appContext20, versionInfo4, flags,
                this.defaultStateProvider));
        ServiceRegistry registry11 = this.registry;
        SignalCollector signalCollector = registry11.signalCollector;
        ValueWrapper signalValue = new ValueWrapper(1, signalCollector);
        Provider taskQueue2 = registry11.taskQueue;
        SchedulerProvider scheduler7 = registry11.scheduler;
        OptionValueFactory optionValues = registry11.optionValues;
        this.firstPartyConfigProvider = Providers.of(new FirstPartyConfigFactory(this.interfaceProvider, taskQueue2,
                this.renderConfigProvider, scheduler7, optionValues, this.settingsProvider, signalValue));
        Provider moduleProvider1 = this.interfaceProvider;
        ServiceRegistry registry12 = this.registry;
        SchedulerProvider scheduler8 = registry12.scheduler;
        Provider configState = registry12.configState;
        // The only UI executor in this graph. FirstPartyRendererFactory2 is the only factory that
        // receives it.
        UiExecutorProvider uiExecutor = ExecutorProviders.UI;
        FirstPartyRendererFactory2 firstPartyRenderer = new FirstPartyRendererFactory2(moduleProvider1, scheduler8,
                this.dataSource, configState, selfHolder, this.firstPartyConfigProvider, uiExecutor, 1);
        CustomRendererSourceFactory customSource = new CustomRendererSourceFactory(rendererConfig);
        CustomRendererModuleFactory customModule = new CustomRendererModuleFactory(moduleProvider1, selfHolder);
        Provider requestPipeline = this.requestPipelineProvider;
        Provider requestMetrics2 = registry12.requestMetrics;
        Provider requestState = this.requestStateProvider;
        // requestPipeline and requestState are read only later, by AdLoadFactory.
        // CustomRendererFactory2 uses only the component set, request metrics and the two custom
        // factories.
        CustomRendererFactory2 customRenderer = new CustomRendererFactory2(this.componentSetProvider, requestMetrics2,
                customSource, customModule);
        Provider configState1 = registry12.configState;
        Provider browserInfo2 = registry12.browserInfo;
        CustomTabsRendererFactory customTabsRenderer = new CustomTabsRendererFactory(moduleProvider1, configState1,
                selfHolder, browserInfo2);
        ModuleSourceFactory moduleSource = new ModuleSourceFactory(moduleConfig);
        RecursiveSourceFactory recursiveSource = new RecursiveSourceFactory(rendererConfig);
        RequestSourceFactory requestSource = new RequestSourceFactory(requestModule);
        NullableHolder applicationHolder3 = registry12.applicationHolder;
        RecursiveRendererFactory recursiveRenderer = new RecursiveRendererFactory(applicationHolder3, moduleSource,
                recursiveSource, requestSource);
        // Capacity 6 matches the six renderer names. The map is wrapped in a cached
        // KeyedOptionFactory, which reaches ComponentFactory3 through AdLoadFactory.
        MapProviderBuilder rendererCache = new MapProviderBuilder(6);
        rendererCache.put("RtbRendererInterstitial", rtbRenderer);
        rendererCache.put("ThirdPartyRenderer", thirdPartyRenderer);
        rendererCache.put("FirstPartyRenderer", firstPartyRenderer);
        rendererCache.put("CustomRenderer", customRenderer);
        rendererCache.put("CustomTabsRenderer", customTabsRenderer);
        rendererCache.put("RecursiveRenderer", recursiveRenderer);
        MapProvider rendererMap = rendererCache.build();
        this.rendererMapProvider = Providers.of(new KeyedOptionFactory(rendererMap, 1));
        ServiceRegistry registry13 = this.registry;
        ContextProvider appContext21 = registry13.appContext;
        Provider adIdSource1 = registry13.adIdSource;
        Provider versionInfo5 = registry13.versionInfo;
        // Gathers the component set, requestProvider, request state, request pipeline, the
        // renderer map, sessionValues and defaultStateProvider. The result goes into
        // ComponentFactory3 uncached.
        AdLoadFactory adLoad = new AdLoadFactory(appContext21, this.componentSetProvider, this.requestProvider,
                requestState, requestPipeline, adIdSource1, this.rendererMapProvider, versionInfo5, sessionValues,
                this.defaultStateProvider);
        ListenerBindingFactory listenerBinding = new ListenerBindingFactory(listenerModule, this.instanceProvider, 0);
        ExecutorProvider executor1;
        // Several cached providers below wrap clickProvider with the background executor:
        // clickBindingProvider, clickHookProvider, clickTaskProvider, clickSessionProvider and
        // clickPairProvider. Each is its own cached provider, so they do not share a cached
        // instance with one another.
        this.clickBindingProvider = Providers.of(new InstanceFactory(clickProvider, executor1 = executor, 2));
        List listenerProviders = new ArrayList<>(2);
        List listenerCollections = Collections.emptyList();
        listenerProviders.add(listenerBinding);
        listenerProviders.add(this.clickBindingProvider);
        // Two providers and no collections: the uncached listenerBinding and the cached
        // clickBindingProvider.
        UnionSetSupplier listenerSet = new UnionSetSupplier(listenerProviders, listenerCollections);
        this.listenerSetProvider = Providers.of(new ListenerSetFactory(1, listenerSet));
        // Built from null, so ComponentFactory3 always receives an empty holder in this slot.
        NullableHolder emptyHolder = NullableHolder.ofNullable(null);
        ServiceRegistry registry14 = this.registry;
        ContextProvider appContext22 = registry14.appContext;
        ContextLoaderFactory contextLoader = new ContextLoaderFactory(appContext22);
        ContextProvider appContext23 = registry14.appContext;
        Provider configState2 = registry14.configState;
        NetworkProvider network = registry14.network;
        DatabaseProvider database = registry14.database;
        Provider requestLog = registry14.requestLog;
        Provider defaults1 = registry14.defaults;
        // One RequestConfigFactory is shared by LoaderPairFactory and ModuleConfigFactory, so both
        // loaders see the same instance.
        RequestConfigFactory requestConfig = new RequestConfigFactory(appContext23, configState2, network, database,
                requestLog, defaults1);
        LoaderPairFactory loaderPair = new LoaderPairFactory(contextLoader, requestConfig);
        ModuleLoaderFactory moduleLoader = new ModuleLoaderFactory(this.interfaceProvider);
        ModuleConfigFactory moduleConfigFactory = new ModuleConfigFactory(moduleLoader, requestConfig);
        ContextProvider appContext24 = registry14.appContext;
        Provider versionInfo6 = registry14.versionInfo;
        LoadPipelineFactory loadPipeline = new LoadPipelineFactory(appContext24, this.dataSource, moduleConfigFactory,
                versionInfo6, loaderProvider, this.defaultStateProvider);
        // A list with a single member, loadPipeline. LoaderListFactory pairs it with the listener
        // pipeline built from the hook set.
        ProviderListBuilder listBuilder = new ProviderListBuilder();
        listBuilder.add(loadPipeline);
        ProviderList loadPipelines = listBuilder.build();
        ListenerHookFactory listenerHook = new ListenerHookFactory(listenerModule, this.instanceProvider, 0);
        this.clickHookProvider = Providers.of(new ClickHookFactory(clickProvider, executor1, 1));
        ServiceRegistry registry15 = this.registry;
        ContextProvider appContext25 = registry15.appContext;
        SchedulerProvider scheduler9 = registry15.scheduler;
        HandlerProvider handler6 = registry15.handler;
        Provider buildInfo1 = registry15.buildInfo;
        Provider defaults2 = registry15.defaults;
        this.contextStateProvider = Providers.of(new ContextStateFactory2(appContext25, this.dataSource, scheduler9,
                handler6, buildInfo1, defaults2));
        // The only place the sessionModule argument is used. It is combined with
        // contextStateProvider, which must therefore be assigned first.
        this.moduleStateProvider = Providers.of(new ContextualFactory(sessionModule, this.contextStateProvider, 1));
        // This is a separate cached provider from cacheTimingProvider below, although both are
        // built from cacheProvider and timeProvider.
        this.cacheTimeProvider = Providers.of(new CacheTimeFactory(this.cacheProvider, this.timeProvider, 1));
        RawWrapperFactory rawWrapper = new RawWrapperFactory(this.rawProvider);
        OptionValueFactory requestOption = new OptionValueFactory(2, requestModule);
        SessionBindingFactory sessionBinding = new SessionBindingFactory(sessionSupplier, executor1, 2);
        ServiceRegistry registry16 = this.registry;
        ContextProvider appContext26 = registry16.appContext;
        Provider fileStore1 = registry16.fileStore;
        CacheContextFactory cacheContext = new CacheContextFactory(appContext26, fileStore1);
        this.cacheContextProvider = Providers.of(new CacheContextBindingFactory(cacheContext));
        // Provider half, six entries: listenerHook, clickHookProvider, moduleStateProvider,
        // cacheTimeProvider, sessionBinding and cacheContextProvider. Collection half, two
        // entries: rawWrapper and requestOption.
        List hookProviders = new ArrayList<>(6);
        List hookCollections = new ArrayList<>(2);
        hookProviders.add(listenerHook);
        hookProviders.add(this.clickHookProvider);
        hookProviders.add(this.moduleStateProvider);
        hookProviders.add(this.cacheTimeProvider);
        hookCollections.add(rawWrapper);
        hookCollections.add(requestOption);
        hookProviders.add(sessionBinding);
        hookProviders.add(this.cacheContextProvider);
        UnionSetSupplier hookSet = new UnionSetSupplier(hookProviders, hookCollections);
        ListenerPipelineFactory listenerPipeline = new ListenerPipelineFactory(hookSet);
        LoaderListFactory loaderList = new LoaderListFactory(loadPipelines, listenerPipeline);
        // Eleven inputs, among them reportFactory, mapPairFactory, adLoad, listenerSetProvider,
        // the empty holder, loaderPair, appData and loaderList. createComponent returns this
        // cached result.
        this.componentProvider = Providers.of(new ComponentFactory3(this.reportFactory, this.dataSource,
                this.componentSetProvider, this.mapPairFactory, adLoad, this.listenerSetProvider, emptyHolder,
                loaderPair, this.appData, loaderList, this.sessionValueProvider));
        Provider raw = this.rawProvider;
        // From here to the end, each field is built from objects already assigned above:
        // requestModule, rendererModule with rawProvider, listenerModule with instanceProvider,
        // clickProvider, cacheProvider with timeProvider, loaderResultProvider, or no argument.
        // Order matters only where a local or field made in this block is read later in it.
        this.rendererOption = new RendererOptionFactory(rendererModule, raw);
        requestFlags = new ContextFlagsFactory(3, requestModule);
        instanceListener = new ListenerFactory(listenerModule, this.instanceProvider, 0);
        rendererTime = new TimeFactory(rendererModule, raw);
        requestQueue = new RequestQueueFactory2(0, requestModule);
        configDefaultsProvider = Providers.of(app.device.ConfigDefaults.FACTORY);
        // Reads configDefaultsProvider from the line above, so that line must stay first.
        configDefaultsHolder = new SetHolderFactory(configDefaultsProvider, 0);
        listenerEvents = new ListenerEventFactory(listenerModule, this.instanceProvider, 0);
        ExecutorProvider executor2;
        // executor2 takes the same background executor as executor. clickSessionProvider,
        // clickPairProvider and boundLoaderProvider below read it, so this assignment has to stay
        // ahead of them.
        clickTaskProvider = Providers.of(new ClickTaskFactory(clickProvider, executor2 = executor, 2));
        rawHandle = new RawHandleFactory(this.rawProvider);
        requestHandlerSetting = new HandlerSettingFactory(2, requestModule);
        requestAdapter = new RequestAdapterFactory(1, requestModule);
        listenerWrapper = new WrapperFactory(listenerModule, this.instanceProvider);
        clickSessionProvider = Providers.of(new SessionBindingFactory(clickProvider, executor2, 0));
        rawState = new RawStateFactory(this.rawProvider);
        requestKey = new RequestKeyFactory(requestModule);
        requestValue = new ads.click.RequestValueFactory(2, requestModule);
        requestSetting = new ads.click.SettingFactory(3, requestModule);
        listenerGateProvider = Providers.of(new ListenerGateFactory(listenerModule, this.instanceProvider, 0));
        clickPairProvider = Providers.of(new WrapperPairFactory(clickProvider, executor2, 1));
        cacheTimingProvider = Providers.of(new CacheTimingFactory(this.cacheProvider, this.timeProvider, 1));
        rendererHistory = new HistoryFactory(rendererModule, this.rawProvider);
        requestGesture = new GestureSettingFactory(3, requestModule);
        requestDefaults = new RequestDefaultsFactory();
        boundLoaderProvider = Providers.of(new BoundFactory(loaderResultProvider, executor2, 2));
        RendererSetEntryFactory rendererEntry = new RendererSetEntryFactory(rendererModule, this.rawProvider, 1);
        FlagFactory2 requestFlag = new FlagFactory2(2, requestModule);
        List rendererEntryProviders = Collections.emptyList();
        List rendererEntryCollections = new ArrayList<>(2);
        rendererEntryCollections.add(rendererEntry);
        rendererEntryCollections.add(requestFlag);
        UnionSetSupplier rendererEntrySet = new UnionSetSupplier(rendererEntryProviders, rendererEntryCollections);
        // The union has an empty provider list and two collections, rendererEntry and requestFlag,
        // which matches the capacity of 2.
        rendererEntrySetProvider = Providers.of(new ads.click.EntryCollectionFactory(rendererEntrySet, 2));
        requestOptions = new RequestOptionsFactory(1, requestModule);
        queueDefaults = new QueueDefaultsFactory();
        requestValues = new ValueFactory(3, requestModule);
        PolicySettingFactory requestPolicy = new PolicySettingFactory(3, requestModule);
        List policyProviders = Collections.emptyList();
        List policyCollections = new ArrayList<>(1);
        policyCollections.add(requestPolicy);
        UnionSetSupplier policySet = new UnionSetSupplier(policyProviders, policyCollections);
        // A union with no providers and one collection, the requestModule-based
        // PolicySettingFactory, run through ExecutorTaskFactory.
        policyTaskProvider = Providers.of(new ExecutorTaskFactory(policySet, 0));
        requestStateFactory = new ads.click.RequestStateFactory(2, requestModule);
        queueState = new QueueStateFactory();
    }

    @Override
    public final Component createComponent() {
        // Goes through the cached componentProvider rather than building a new ComponentFactory3
        // result. The cast assumes that factory yields a Component; any other result fails here
        // with ClassCastException.
        return (Component) componentProvider.get();
    }

    /**
     * Builds a new RequestComponent on each call. Unlike the other two entry points, nothing here
     * goes through a cached provider, and the two modules are passed on as given with the registry
     * and self.
     */
    @Override
    public final RequestComponent newRequestComponent(RequestConfigModule configModule, RequestDataModule dataModule) {
        return new RequestComponent(registry, self, configModule, dataModule);
    }

    /**
     * Returns the cached result of the ContextualFactory over requestModule and the seven-member
     * request set. That result depends, through boundResultProvider, on appData and the registered
     * set. The cast fails with ClassCastException if the result is not a RequestHandler.
     */
    @Override
    public final RequestHandler requestHandler() {
        return (RequestHandler) requestStateProvider.get();
    }
}
