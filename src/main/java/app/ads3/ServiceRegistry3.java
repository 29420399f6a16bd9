/*
 * Builds, in its constructor, the object graph behind the app open ad. Each binding is a provider
 * made from factories fed by the parent ServiceRegistry's sources and by providers created earlier
 * in the same constructor, and the ones wrapped in Providers.memoize are shared. Collaborators are
 * gathered into UnionSetSupplier sets and name-keyed maps: handler sets, a 34-member signal set
 * and setting maps. These flow into an event bus, a signal collector, pipeline and dispatcher, and
 * finally AppOpenAdFactory. The interface methods then read this graph, and the two create methods
 * hand the parent registry and this graph to new subcomponents.
 */
package app.ads3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import base.BaseDefaults;
import common.EventsListenerFactory;
import common.EventsObserverFactory;
import common.ListenerSetFactory;
import common.MeasurementSwitchFactory;
import app.coroutine.RecyclerViewDefaults;
import app.measurement2.MpegFrameHelper;
import signals.SignalDefaults;
import util.AppDefaults;
import util.AppFlags;
import app.util2.AppUtils;
import app.util2.OmidUtils;
import listeners.ListenerModule;
import ads.client.SourceInfo;

// Dependency graph of the app open ad component; shared providers are memoized.
public final class ServiceRegistry3 extends AdComponent2 implements ConfigStore {
    /**
     * Same object as this, exposed as a field; it is wrapped with NullableHolder.of for the app
     * open renderer and handed to every subcomponent and session component created below, so those
     * can reach this graph's providers.
     */
    public final ServiceRegistry3 self = this;
    /**
     * Parent registry; the constructor reads its executors, clock, handler sources and
     * application-wide providers, and both create methods pass it on unchanged.
     */
    public final ServiceRegistry context;
    /**
     * Backs dataSourceProvider, the entry and state providers and the default settings factory
     * built in the constructor; sourceInfo reads its info field on each call.
     */
    public final DataSource3 holder;
    /**
     * Passed as the source to many of the event, setting and state factories near the end of the
     * constructor; eventSettings returns its settings field directly rather than going through
     * eventSettingsProvider.
     */
    public final EventSets dataSource;
    /**
     * Wraps holder once so that the many factories below that take the holder as a provider all
     * receive this one instance.
     */
    public final DataSourceProvider dataSourceProvider;
    /**
     * Memoized config built from the parent's settingsProvider; the same provider feeds the
     * bridge, the signal collector, reporting, ad loading and the task runner, and appConfig
     * returns its value.
     */
    public final Provider3 config;
    public final Provider3 contextProvider;
    public final Provider3 adLoaderProvider;
    /**
     * Bridge factory kept unmemoized and passed as is to AppOpenAdFactory.
     */
    public final BridgeFactory2 bridge;
    /**
     * Session factory built only from the parent executor source and shared by rendererProvider
     * and the signal pipeline.
     */
    public final SessionFactory2 sessionFactory;
    public final Provider3 baseProvider;
    public final Provider3 rendererProvider;
    public final Provider3 signalDefaultsProvider;
    public final Provider3 rendererDefaultsProvider;
    public final Provider3 superProvider;
    public final Provider3 recyclerViewDefaultsProvider;
    public final Provider3 handlerProvider;
    public final Provider3 getCookie;
    public final Provider3 recyclerViewProvider;
    public final Provider3 instanceProvider;
    public final Provider3 cancelReasonProvider;
    /**
     * Built from the parent's flags and shared between the static handler chain behind
     * staticLoaderProvider and the signal dispatcher.
     */
    public final StaticHelper staticHelper;
    public final Provider3 staticLoaderProvider;
    public final Provider3 throwsProvider;
    public final Provider3 defaultProvider;
    public final Provider3 transientProvider;
    /**
     * Registry of the name-keyed setting handlers, made from the one-entry measurement map and the
     * eight-entry setting map built in the constructor; passed to AppOpenAdFactory.
     */
    public final SettingHandlerRegistry finallyHelper;
    public final Provider3 contextSwitchProvider;
    public final Provider3 privateProvider;
    public final Provider3 abstractProvider;
    /**
     * Built from the appFlags argument and abstractProvider; it is the first member of the
     * dispatch set behind eventDispatcherProvider.
     */
    public final ContinuationFactory continueHelper;
    public final Provider3 requestInfoProvider;
    public final Provider3 volatileProvider;
    public final Provider3 interfaceProvider;
    public final Provider3 protectedProvider;
    public final Provider3 handlerRegistry;
    public final PackageInfoListenerFactory resetPasswordProvider;
    public final OptOutSettingFactory instanceHelper;
    public final Provider3 hashProvider;
    public final RequestHandlerFactory requestDebugHandler;
    public final Provider3 settingsWriterProvider;
    public final Provider3 eventSettingsProvider;
    public final Provider3 versionDebugProvider;
    public final Provider3 versionProvider;
    public final VersionListenerFactory versionListener;
    public final Provider3 deviceSignalProvider;
    public final Provider3 networkStateProvider;
    public final Provider3 dispatcherProvider;
    public final Provider3 entryDispatcherProvider;
    /**
     * Logging factory over dataSource and the seven-member dispatch set; returned by
     * eventDispatcher and also passed to the ad load factory.
     */
    public final Provider3 eventDispatcherProvider;
    public final Provider3 baseDefaultsProvider;
    public final Provider3 requestBuilderProvider;
    public final Provider3 reportingProvider;
    public final Provider3 offlineRequestProvider;
    public final Provider3 rendererMapProvider;
    public final Provider3 requestVersionProvider;
    public final Provider3 recyclerListenerProvider;
    public final Provider3 requestStateProvider;
    public final Provider3 handlerStateProvider;
    public final Provider3 handlerLoggingProvider;
    public final Provider3 contextStateProvider;
    public final Provider3 audioTaskProvider;
    /**
     * Top of the load path, assembled after all of its inputs; appOpenAd returns its value.
     */
    public final Provider3 appOpenAdProvider;
    public final MeasurementStateFactory measurementState;
    public final ExecutorStateFactory executorState;
    public final ContinuationFactory recyclerContinuation;
    public final ClockHandlerFactory measurementClockHandler;
    public final EventsStateFactory eventsState;
    public final RecyclerStateFactory recyclerState;
    public final Provider3 requestEventProvider;
    public final PackageInfoStateFactory packageInfoState;
    public final VerticalOptOutSettingFactory eventsVerticalSetting;
    public final EventsHandlerFactory eventsHandler;
    public final SettingsWriterFactory recyclerSettingsWriter;
    public final Provider3 requestDebugHandlerProvider;
    public final PackageInfoEventFactory packageInfoEvent;
    public final EventsQueueFactory eventsQueue;
    public final EventsListenerFactory eventsListener;
    public final MeasurementSwitchFactory eventsMeasurementSwitch;
    public final Provider3 recyclerEventProvider;
    public final Provider3 requestSettingsPairProvider;
    public final Provider3 contextEventProvider;
    public final ScreenStateFactory measurementScreenState;
    public final GestureFactory eventsGesture;
    public final EmptyEventFactory emptyEvent;
    public final Provider3 dispatcherPipelineProvider;
    public final Provider3 listenerSetProvider;
    public final EventsSettingFactory eventsSetting;
    public final EmptyStateFactory emptyState;
    public final SwitchProviderFactory eventsSwitchProvider;
    public final Provider3 policySignalProvider;
    public final EventsObserverFactory eventsObserver;
    public final EmptyHandlerFactory emptyHandler;
    // Bindings its session components read; nothing in this graph assigns them.
    public Provider3 bindingExtras;
    public Provider3 configExtras;
    public Provider3 containerDefaults;
    public Provider3 containerExtras;
    public Provider3 eventExtras;
    public Provider3 extraReporter;
    public Provider3 extrasSource;
    public Provider3 fallbackReporter;
    public Provider3 formatProvider;
    public Provider3 historyDefaults;
    public Provider3 historyExtras;
    public Provider3 historyInput;
    public Provider3 historyOutput;
    public Provider3 labelProvider;
    public Provider3 layoutExtras;
    public Provider3 listenerExtras;
    public Provider3 monitorProvider;
    public Provider3 notificationSource;
    public r2.Options options;
    public Provider3 overlayDefaults;
    public Provider3 overlayExtras;
    public Provider3 overlayInput;
    public Provider3 overlayOutput;
    public Provider3 preferenceSource;
    public Provider3 primaryReporter;
    public Provider3 printDefaults;
    public Provider3 printExtras;
    public Provider3 printInput;
    public Provider3 reporterDefaults;
    public Provider3 reporterExtras;
    public Provider3 reporterPlugins;
    public Provider3 scheduler;
    public Provider3 searchExtras;
    public Provider3 secondaryReporter;
    public Provider3 sessionExtras;
    public Provider3 sessionHooks;
    public Provider3 taskSource;
    public Provider3 timingExtras;

    /**
     * requestInfo and renderInfo may be null, since both are wrapped with
     * NullableHolder.ofNullable. Statements follow dependency order: each value is built only
     * after everything it takes, so a new binding must be placed below its inputs.
     */
    public ServiceRegistry3(ServiceRegistry context, RecyclerViewDefaults recyclerViewDefaults, AppFlags appFlags,
            AppUtils appUtils, MpegFrameHelper mpegFrameHelper, EventSets dataSource, DataSource3 holder,
            AdRequestInfo requestInfo, AdRenderInfo renderInfo) {
        this.context = context;
        this.holder = holder;
        this.dataSource = dataSource;
        this.dataSourceProvider = new DataSourceProvider(holder);
        // Parent settings provider; it feeds config here and, separately, the SDK task factory and
        // handler state factory further down.
        Provider3 settingsProvider = context.settingsProvider;
        config = Providers.memoize(new ConfigFactory(settingsProvider));
        // Memoized context provider; it is also referred to as sharedContextProvider, which feeds
        // contextSwitchProvider and hashProvider.
        this.contextProvider = Providers.memoize(AppUtils.field);
        Provider3 appContextProvider = context.appContextProvider;
        ClockSource clockSource = context.clockSource;
        // Context source from CommonSources. The same object is later named sharedContext and goes
        // into the bridge, the one-member context set, and the event log, permission and
        // application signals.
        ContextSource contextSource = CommonSources.context;
        this.adLoaderProvider = Providers.memoize(new AdLoaderFactory4(appContextProvider, clockSource,
                this.dataSourceProvider, this.contextProvider, contextSource));
        InstanceProvider applicationInstance = context.applicationInstance;
        ExecutorSource executorSource = context.executorSource;
        ScheduledExecutorSource scheduledExecutorSource = context.scheduledExecutorSource;
        // Background source passed to most pipeline, signal and handler factories below, also
        // under the local names backgroundSource and sharedBackground.
        BackgroundSource background = CommonSources.background;
        Provider3 sharedContextProvider = this.contextProvider;
        ContextSource sharedContext;
        // sharedContext is assigned inside this argument list, so it holds contextSource only from
        // this statement on; any later use must stay below it.
        bridge = new BridgeFactory2(applicationInstance, executorSource, scheduledExecutorSource,
                this.dataSourceProvider, sharedContext = contextSource, config, this.adLoaderProvider);
        // Not memoized; the same factory instance is handed to rendererProvider and to the signal
        // pipeline.
        sessionFactory = new SessionFactory2(executorSource);
        this.baseProvider = Providers.memoize(AppDefaults.instance);
        ExecutorSource rendererExecutor = context.executorSource;
        ScheduledExecutorSource rendererScheduledExecutor = context.scheduledExecutorSource;
        SchedulerSource scheduler = SchedulerSources.scheduler;
        // rendererProvider is read by requestInfoProvider and offlineRequestProvider, so both see
        // the memoized renderer.
        this.rendererProvider = Providers.memoize(new RendererFactory(rendererExecutor, sessionFactory,
                rendererScheduledExecutor, scheduler, this.baseProvider, 0));
        this.signalDefaultsProvider = Providers.memoize(SignalDefaults.instance);
        this.rendererDefaultsProvider = Providers.memoize(MpegFrameHelper.instance);
        int mapSizeHint = MapProvider.sizeHint;
        // Two stage entries keyed by PipelineStage: SIGNALS maps to the signal defaults provider
        // and RENDERER to the renderer defaults provider. The map then goes with rendererProvider
        // into the signal map factory behind superProvider.
        MapProviderBuilder stageBuilder = new MapProviderBuilder(2);
        stageBuilder.put(PipelineStage.SIGNALS, this.signalDefaultsProvider);
        stageBuilder.put(PipelineStage.RENDERER, this.rendererDefaultsProvider);
        MapProvider stageMap = stageBuilder.build();
        SignalMapFactory signalMapFactory = new SignalMapFactory(this.rendererProvider, stageMap);
        // superProvider is later placed in the second list of the handler set that feeds the event
        // bus.
        this.superProvider = Providers.memoize(new PipelineFactory(background, signalMapFactory, 1));
        int setSizeHint = UnionSetSupplier.defaultFlags;
        // UnionSetSupplier takes two lists, and which one an element goes into is kept as written.
        // Here the first holds the two observers and the second stays empty.
        List list = new ArrayList<>(2);
        List list1 = Collections.emptyList();
        list.add(DefaultObservers.instance);
        list.add(ProvisionChecks.defaultListener);
        // observerSet holds DefaultObservers.instance and then ProvisionChecks.defaultListener in
        // its first list; it goes with adLoaderProvider and the parent's version info into
        // recyclerViewDefaultsProvider.
        UnionSetSupplier observerSet = new UnionSetSupplier(list, list1);
        Provider3 versionInfoProvider = context.versionInfoProvider;
        this.recyclerViewDefaultsProvider = Providers.memoize(new ObserverFactory(this.adLoaderProvider,
                observerSet, versionInfoProvider, 2));
        List list2 = new ArrayList<>(1);
        List list3 = Collections.emptyList();
        list2.add(AppFlags.instance);
        // flagSet holds only AppFlags.instance, in its first list, and is consumed by the handler
        // set factory behind getCookie.
        UnionSetSupplier flagSet = new UnionSetSupplier(list2, list3);
        // handlerProvider is shared: getCookie takes it here and protectedProvider takes it for
        // the clock handler further down. The same factory class is built again with other
        // integers and sources for contextSwitchProvider, renderInfoSignal and
        // eventsSwitchProvider, and each construction keeps its own integer.
        this.handlerProvider = Providers.memoize(new SwitchProviderFactory(0, this.baseProvider));
        getCookie = Providers.memoize(new HandlerSetFactory(flagSet, this.handlerProvider, 1));
        // Combines the observer-driven recycler defaults with the flag-based handler set; the
        // result is the first member of the handler set for the event bus.
        this.recyclerViewProvider = Providers.memoize(new ViewRecyclerFactory(this.recyclerViewDefaultsProvider,
                getCookie));
        Provider3 preferencesProvider = context.preferencesProvider;
        InstanceProvider preferenceApplication = context.applicationInstance;
        // Preference-backed provider read by the measurement listener, the package info handlers,
        // states and events, and measurementState, so they all share one memoized value.
        this.instanceProvider = Providers.memoize(new PreferenceFactory2(preferencesProvider,
                preferenceApplication, 1));
        // Not memoized and not kept as a field; its only use is as the second member of the
        // handler set's second list.
        MeasurementListenerFactory measurementListener = new MeasurementListenerFactory(mpegFrameHelper,
                this.instanceProvider, background, 1);
        // Shared cancel-reason provider used by the static pipeline, the signal dispatcher and the
        // task runner.
        this.cancelReasonProvider = Providers.memoize(OmidUtils.field);
        ExecutorSource staticExecutor = context.executorSource;
        Provider3 adLoader = this.adLoaderProvider;
        StaticSourceFactory staticSource = new StaticSourceFactory(staticExecutor);
        Provider3 flagsProvider = context.flagsProvider;
        staticHelper = new StaticHelper(staticSource, flagsProvider);
        HandlerSource staticHandlerSource = context.mainHandlerSource;
        StaticHandlerFactory staticHandler = new StaticHandlerFactory(staticHelper, staticHandlerSource);
        StaticPipelineFactory staticPipeline = new StaticPipelineFactory(this.cancelReasonProvider, staticHandler);
        // The static chain runs from the executor source to the static source, which is combined
        // with flags into staticHelper. That goes with the main handler source into a handler
        // factory, and then with cancelReasonProvider into the static pipeline wrapped here.
        this.staticLoaderProvider = Providers.memoize(new AdLoaderSwitchFactory(staticPipeline, background, 2));
        List list4 = new ArrayList<>(2);
        List list5 = new ArrayList<>(2);
        list5.add(this.superProvider);
        list4.add(this.recyclerViewProvider);
        list5.add(measurementListener);
        list4.add(this.staticLoaderProvider);
        // Additions are interleaved, but each list keeps its own order: list4 ends as
        // recyclerViewProvider then staticLoaderProvider, and list5 as superProvider then
        // measurementListener.
        UnionSetSupplier handlerSet = new UnionSetSupplier(list4, list5);
        // SetSupplier wraps the four-member union so the event bus factory below receives it as a
        // single set source.
        SetSupplier handlerSupplier = new SetSupplier(handlerSet);
        Provider3 eventLoggerProvider = context.eventLoggerProvider;
        // Event bus provider, also referred to as eventBus; eventSettingsProvider, the signal
        // pipeline and the ad load factory all take it.
        this.throwsProvider = Providers.memoize(new EventBusFactory(background, eventLoggerProvider,
                handlerSupplier, 1));
        MeasurementSource measurementSource = context.measurementSource;
        // The measurement map has exactly one key, "setAppMeasurementNPA", and is combined with
        // the eight-entry setting map in finallyHelper.
        MeasurementSwitchFactory measurementNpaSetting = new MeasurementSwitchFactory(2, measurementSource);
        MapProviderBuilder measurementBuilder = new MapProviderBuilder(1);
        measurementBuilder.put("setAppMeasurementNPA", measurementNpaSetting);
        MapProvider measurementMap = measurementBuilder.build();
        ExecutorSource settingsExecutor = context.executorSource;
        // Default settings provider over holder. It appears under the local names
        // settingsHandlerProvider, settingsHandler and settingsSource. Among others, it feeds the
        // cookie setting, the settings reader and writer, event settings, the request builder,
        // offline requests, the app open renderer and the settings task.
        this.defaultProvider = Providers.memoize(new DefaultSettingsFactory(holder, settingsExecutor, 1));
        CookieSettingFactory cookieSetting = new CookieSettingFactory(this.defaultProvider, 0);
        Provider3 browserProvider = context.browserProvider;
        BrowserRenderSettingFactory renderInBrowserSetting = new BrowserRenderSettingFactory(browserProvider, 0);
        HandlerSource urlOptOutHandlerSource = context.mainHandlerSource;
        // The only setting-map entry that is memoized and kept as a field; the other seven entries
        // are plain factories built just for the map.
        this.transientProvider = Providers.memoize(new OptOutSettingFactory(0, urlOptOutHandlerSource));
        HandlerSource verticalOptOutHandlerSource = context.mainHandlerSource;
        VerticalOptOutSettingFactory verticalOptOutSetting = new VerticalOptOutSettingFactory(0,
                verticalOptOutHandlerSource);
        ExecutorSource consentExecutor = context.executorSource;
        Provider3 eventBus = this.throwsProvider;
        ConsentConfigSettingFactory consentConfigSetting = new ConsentConfigSettingFactory(consentExecutor, 0);
        Provider3 debugProvider = context.debugProvider;
        Provider3 settingsHandlerProvider = this.defaultProvider;
        GestureFactory inspectorGestureSetting = new GestureFactory(1, debugProvider);
        TestModeSettingFactory testModeSetting = new TestModeSettingFactory(0, debugProvider);
        Provider3 preferenceHandlerProvider = this.instanceProvider;
        PolicyViolationSettingFactory policyViolationSetting = new PolicyViolationSettingFactory(0, debugProvider);
        // Capacity 8 matches the eight put calls below, whose keys are the setting names; keep the
        // two in step.
        MapProviderBuilder settingBuilder = new MapProviderBuilder(8);
        settingBuilder.put("setCookie", cookieSetting);
        settingBuilder.put("setRenderInBrowser", renderInBrowserSetting);
        settingBuilder.put("contentUrlOptedOutSetting", this.transientProvider);
        settingBuilder.put("contentVerticalOptedOutSetting", verticalOptOutSetting);
        settingBuilder.put("setAppMeasurementConsentConfig", consentConfigSetting);
        settingBuilder.put("setInspectorGesture", inspectorGestureSetting);
        settingBuilder.put("setTestMode", testModeSetting);
        settingBuilder.put("setPolicyViolations", policyViolationSetting);
        MapProvider settingMap = settingBuilder.build();
        this.finallyHelper = new SettingHandlerRegistry(measurementMap, settingMap);
        Provider3 storageProvider = context.storageProvider;
        Provider3 cacheProvider = context.cacheProvider;
        Provider3 idProvider = context.idProvider;
        Provider3 sessionProvider = context.sessionProvider;
        // Bundles four parent providers (storage, cache, id, session) for the private state
        // factory.
        StorageBundleFactory storageBundle = new StorageBundleFactory(storageProvider, cacheProvider, idProvider,
                sessionProvider);
        this.contextSwitchProvider = Providers.memoize(new SwitchProviderFactory(1, sharedContextProvider));
        Provider3 privateVersionInfo = context.versionInfoProvider;
        Provider3 adapterProvider = context.adapterProvider;
        // privateProvider combines the data source, version info, storage bundle, context switch
        // and adapter; the request builder and the ad load factory both take it.
        privateProvider = Providers.memoize(new PrivateStateFactory(dataSource, privateVersionInfo,
                storageBundle, this.contextSwitchProvider, adapterProvider));
        ExecutorSource clockedExecutor = context.executorSource;
        ClockSource clockedSource = context.clockSource;
        // Clock-driven task provider taken by continueHelper and by the version signal.
        abstractProvider = Providers.memoize(new ClockedTaskFactory(clockedExecutor, clockedSource, 1));
        continueHelper = new ContinuationFactory(appFlags, abstractProvider, 2);
        // ofNullable keeps a null requestInfo usable as a holder; the same holder feeds
        // requestInfoProvider and requestInfoSignal.
        NullableHolder requestInfoInstance = NullableHolder.ofNullable(requestInfo);
        // Combined with rendererProvider, then read by six request-side providers:
        // volatileProvider, requestVersionProvider, requestStateProvider, requestEventProvider,
        // requestDebugHandlerProvider and requestSettingsPairProvider.
        requestInfoProvider = Providers.memoize(new RequestInfoFactory(this.rendererProvider,
                requestInfoInstance, 2));
        volatileProvider = Providers.memoize(new RequestHandlerFactory(requestInfoProvider, background, 0));
        Provider3 interfaceAppContext = context.appContextProvider;
        this.interfaceProvider = Providers.memoize(new ContextHandlerFactory(adLoader, interfaceAppContext, 1));
        Provider3 protectedSession = context.sessionProvider;
        ClockSource protectedClock = context.clockSource;
        protectedProvider = Providers.memoize(new ClockHandlerFactory(this.handlerProvider, protectedSession,
                protectedClock, 0));
        // interfaceProvider and protectedProvider are paired here and again in
        // contextStateProvider and contextEventProvider.
        this.handlerRegistry = Providers.memoize(new CompositeHandlerFactory(this.interfaceProvider, background,
                protectedProvider, 2));
        // resetPasswordProvider and instanceHelper are the two members of the dispatch set's
        // second list.
        this.resetPasswordProvider = new PackageInfoListenerFactory(preferenceHandlerProvider);
        this.instanceHelper = new OptOutSettingFactory(3, dataSource);
        Provider3 hashDebugProvider = this.context.debugProvider;
        // hashProvider feeds requestDebugHandler here and the debug handler in the task handler
        // set.
        hashProvider = Providers.memoize(new DebugFactory(hashDebugProvider, this.dataSourceProvider,
                sharedContextProvider, 2));
        this.requestDebugHandler = new RequestHandlerFactory(hashProvider, background, 1);
        Provider3 settingsHandler;
        // settingsHandler is assigned inside this argument list to the default settings provider.
        // The reader built here is used by the settings writer, the settings pair signal and the
        // signal pipeline.
        SettingsReaderFactory settingsReader = new SettingsReaderFactory(settingsHandler = settingsHandlerProvider);
        this.settingsWriterProvider = Providers.memoize(new SettingsWriterFactory(settingsHandler,
                settingsReader, 1));
        // Event settings come from the event bus and the default settings; the signal pipeline
        // takes this provider under the name eventSettingsSource.
        this.eventSettingsProvider = Providers.memoize(new EventSettingsFactory(eventBus, settingsHandler, 2));
        ServiceRegistry debugRegistry = this.context;
        Provider3 debugVersionInfo = debugRegistry.versionInfoProvider;
        ClockSource debugClock = debugRegistry.clockSource;
        this.versionDebugProvider = Providers.memoize(new DebugFactory(debugVersionInfo, debugClock,
                this.dataSourceProvider, 0));
        Provider3 versionInfo = this.context.versionInfoProvider;
        // In the version chain, the debug provider (version info, clock, data source) feeds
        // versionProvider, which versionListener wraps. The version signal, the request builder
        // and the recycler factories read these.
        this.versionProvider = Providers.memoize(new VersionFactory(versionInfo, this.versionDebugProvider, 0));
        this.versionListener = new VersionListenerFactory(this.versionProvider);
        ServiceRegistry signalRegistry = this.context;
        Provider3 packageInfoProvider = signalRegistry.packageInfoProvider;
        DataSourceProvider sourceProvider = this.dataSourceProvider;
        // First of the 34 signals gathered into the signal set below.
        VersionSignalFactory versionSignal = new VersionSignalFactory(this.versionListener, packageInfoProvider,
                this.versionProvider, abstractProvider, sourceProvider, this.adLoaderProvider);
        Provider3 signalSourceProvider = signalRegistry.signalSourceProvider;
        ExecutorSource signalSourceExecutor = signalRegistry.executorSource;
        Provider3 signalWebView = signalRegistry.webViewProvider;
        SignalSourceFactory signalSource = new SignalSourceFactory(signalSourceProvider, sourceProvider,
                signalSourceExecutor, signalWebView);
        Provider3 signalVersionInfo = signalRegistry.versionInfoProvider;
        VersionFactory sourceVersionSignal = new VersionFactory(signalVersionInfo, sourceProvider, 3);
        List list6 = new ArrayList<>(1);
        List list7 = Collections.emptyList();
        list6.add(sharedContext);
        // contextSet holds only sharedContext and is shared by the context debug signal and the
        // clock signal.
        UnionSetSupplier contextSet = new UnionSetSupplier(list6, list7);
        ServiceRegistry deviceRegistry = this.context;
        ExecutorSource contextDebugExecutor = deviceRegistry.executorSource;
        DebugFactory contextDebugSignal = new DebugFactory(background, contextDebugExecutor, contextSet, 3);
        Provider3 networkProvider = deviceRegistry.networkProvider;
        Provider3 locationProvider = deviceRegistry.locationProvider;
        Provider3 eventSettingsSource = this.eventSettingsProvider;
        Provider3 cookieProvider = deviceRegistry.cookieProvider;
        NetworkSignalFactory networkSignal = new NetworkSignalFactory(networkProvider, locationProvider,
                cookieProvider);
        SettingsSignalFactory settingsSignal = new SettingsSignalFactory(settingsHandler);
        ClockSignalFactory clockSignal = new ClockSignalFactory(contextSet, 1);
        DataSourceEntryProvider entryProvider = new DataSourceEntryProvider(holder);
        EntrySignalFactory entrySignal = new EntrySignalFactory(background, entryProvider, 4);
        ExecutorSource preferenceExecutor = deviceRegistry.executorSource;
        PreferenceFactory2 executorPreferenceSignal = new PreferenceFactory2(preferenceExecutor, background, 2);
        SettingsPairFactory settingsPairSignal = new SettingsPairFactory(settingsReader, this.settingsWriterProvider,
                3);
        RequestInfoSignalFactory requestInfoSignal = new RequestInfoSignalFactory(requestInfoInstance);
        Provider3 settingsWriter = this.settingsWriterProvider;
        ScheduledExecutorSource scheduledSignalExecutor = deviceRegistry.scheduledExecutorSource;
        ClockSource scheduledSignalClock = deviceRegistry.clockSource;
        ScheduledSignalFactory scheduledSignal = new ScheduledSignalFactory(this.dataSourceProvider,
                scheduledSignalExecutor, scheduledSignalClock);
        ExecutorSource executorSignalSource = deviceRegistry.executorSource;
        ExecutorSignalFactory executorSignal = new ExecutorSignalFactory(background, executorSignalSource, 1);
        Provider3 deviceInfoProvider = deviceRegistry.deviceInfoProvider;
        ExecutorSource deviceExecutor = deviceRegistry.executorSource;
        this.deviceSignalProvider = Providers.memoize(new DeviceSignalFactory(deviceInfoProvider,
                deviceExecutor, background, 0));
        // Wraps the memoized device signal in a pipeline, so the signal set receives the pipeline
        // rather than the device provider itself.
        PipelineFactory devicePipelineSignal = new PipelineFactory(this.deviceSignalProvider, background, 3);
        ServiceRegistry audioRegistry = this.context;
        ExecutorSource scheduledDeviceExecutor = audioRegistry.executorSource;
        ScheduledExecutorSource scheduledDeviceScheduler = audioRegistry.scheduledExecutorSource;
        DeviceSignalFactory scheduledDeviceSignal = new DeviceSignalFactory(background, scheduledDeviceExecutor,
                scheduledDeviceScheduler, 1);
        ExecutorSource executorHandlerSource = audioRegistry.executorSource;
        RequestHandlerFactory executorHandlerSignal = new RequestHandlerFactory(background, executorHandlerSource, 2);
        BackgroundSignalFactory backgroundSignal = new BackgroundSignalFactory(background, 2);
        Provider3 audioProvider = audioRegistry.audioProvider;
        ExecutorSource audioExecutor = audioRegistry.executorSource;
        CompositeHandlerFactory audioSignal = new CompositeHandlerFactory(audioProvider, background, audioExecutor, 3);
        SimpleSignalFactory simpleSignal = new SimpleSignalFactory(background, 3);
        Provider3 browserSignalProvider = audioRegistry.browserProvider;
        SettingsWriterFactory browserSignal = new SettingsWriterFactory(background, browserSignalProvider, 2);
        Provider3 webViewSignalProvider = audioRegistry.webViewProvider;
        WebViewSignalFactory webViewSignal = new WebViewSignalFactory(webViewSignalProvider);
        Provider3 networkStateSource = audioRegistry.networkProvider;
        // Read only by the event log signal below.
        this.networkStateProvider = Providers.memoize(new NetworkStateFactory(networkStateSource, 1));
        ServiceRegistry loggerRegistry = this.context;
        Provider3 eventLogSource = loggerRegistry.eventLoggerProvider;
        Provider3 requestQueueProvider = loggerRegistry.requestQueueProvider;
        Provider3 settingsSource = this.defaultProvider;
        DataSourceProvider loggerSourceProvider = this.dataSourceProvider;
        Provider3 eventLogNetwork = loggerRegistry.networkProvider;
        EventLogSignalFactory eventLogSignal = new EventLogSignalFactory(eventLogSource, sharedContext,
                requestQueueProvider, settingsSource, loggerSourceProvider, this.networkStateProvider,
                eventLogNetwork);
        ExecutorSource loggingExecutor = loggerRegistry.executorSource;
        LoggingFactory executorLoggingSignal = new LoggingFactory(loggingExecutor);
        // A null renderInfo is allowed here in the same way as requestInfo.
        NullableHolder renderInfoInstance = NullableHolder.ofNullable(renderInfo);
        SwitchProviderFactory renderInfoSignal = new SwitchProviderFactory(2, renderInfoInstance);
        CachedSignalFactory cachedSignal = new CachedSignalFactory(this.baseProvider, this.contextProvider, 2);
        Provider3 permissionProvider = loggerRegistry.permissionProvider;
        BackgroundSource backgroundSource;
        // backgroundSource is assigned inside this call and reused by the application signal
        // below.
        PermissionSignalFactory permissionSignal = new PermissionSignalFactory(backgroundSource = background,
                permissionProvider, loggerSourceProvider, sharedContext, 2);
        Provider3 debugSignalProvider = loggerRegistry.debugProvider;
        DebugSignalFactory debugSignal = new DebugSignalFactory(background, debugSignalProvider, 1);
        Provider3 applicationEventLogger = loggerRegistry.eventLoggerProvider;
        InstanceProvider signalApplication = loggerRegistry.applicationInstance;
        ApplicationSignalFactory applicationSignal = new ApplicationSignalFactory(backgroundSource,
                applicationEventLogger, sharedContext, settingsSource, loggerSourceProvider, signalApplication, 1);
        DataSourceSignalFactory dataSourceSignal = new DataSourceSignalFactory(loggerSourceProvider);
        ExecutorSource screenSignalExecutor = loggerRegistry.executorSource;
        Provider3 screenWebView = loggerRegistry.webViewProvider;
        Provider3 screenEventLogger = loggerRegistry.eventLoggerProvider;
        ScreenSignalFactory screenSignal = new ScreenSignalFactory(screenSignalExecutor, screenWebView,
                screenEventLogger);
        Provider3 screenProvider = loggerRegistry.screenProvider;
        ScreenStateFactory screenStateSignal = new ScreenStateFactory(background, loggerSourceProvider,
                screenProvider, 2);
        ExecutorSource executorStateSource = loggerRegistry.executorSource;
        ExecutorStateFactory executorStateSignal = new ExecutorStateFactory(2, executorStateSource);
        // 34 matches the number of add calls that follow; keep it in step when a signal is added
        // or removed.
        DualListHolder signalSetBuilder = new DualListHolder(34, 0);
        signalSetBuilder.add(versionSignal);
        signalSetBuilder.add(signalSource);
        signalSetBuilder.add(sourceVersionSignal);
        signalSetBuilder.add(contextDebugSignal);
        signalSetBuilder.add(networkSignal);
        signalSetBuilder.add(settingsSignal);
        signalSetBuilder.add(clockSignal);
        signalSetBuilder.add(entrySignal);
        signalSetBuilder.add(executorPreferenceSignal);
        signalSetBuilder.add(settingsPairSignal);
        signalSetBuilder.add(requestInfoSignal);
        signalSetBuilder.add(scheduledSignal);
        signalSetBuilder.add(executorSignal);
        signalSetBuilder.add(devicePipelineSignal);
        signalSetBuilder.add(scheduledDeviceSignal);
        // This member and consentSignalProvider below come straight from the parent registry
        // rather than from factories built here.
        signalSetBuilder.add(this.context.signalSourceProvider);
        signalSetBuilder.add(executorHandlerSignal);
        signalSetBuilder.add(this.context.consentSignalProvider);
        signalSetBuilder.add(backgroundSignal);
        signalSetBuilder.add(audioSignal);
        signalSetBuilder.add(simpleSignal);
        signalSetBuilder.add(browserSignal);
        signalSetBuilder.add(webViewSignal);
        signalSetBuilder.add(eventLogSignal);
        signalSetBuilder.add(executorLoggingSignal);
        signalSetBuilder.add(renderInfoSignal);
        signalSetBuilder.add(cachedSignal);
        signalSetBuilder.add(permissionSignal);
        signalSetBuilder.add(debugSignal);
        signalSetBuilder.add(applicationSignal);
        signalSetBuilder.add(dataSourceSignal);
        signalSetBuilder.add(screenSignal);
        signalSetBuilder.add(screenStateSignal);
        signalSetBuilder.add(executorStateSignal);
        // The 34 signals go to the signal collector together with the executor, config and the
        // parent's id provider.
        UnionSetSupplier signalSet = signalSetBuilder.build();
        ServiceRegistry collectorRegistry = this.context;
        ExecutorSource collectorExecutor = collectorRegistry.executorSource;
        Provider3 collectorId = collectorRegistry.idProvider;
        SignalCollectorFactory signalCollector = new SignalCollectorFactory(collectorExecutor, signalSet, config,
                collectorId);
        ScheduledExecutorSource pipelineScheduler = collectorRegistry.scheduledExecutorSource;
        HandlerSource pipelineHandlerSource = collectorRegistry.mainHandlerSource;
        // Wraps the collector with the event bus, scheduler, settings reader and writer, event
        // settings, main handler and base provider. It is used by the dispatcher here and again by
        // AppOpenAdFactory.
        SignalPipelineFactory signalPipeline = new SignalPipelineFactory(this.throwsProvider, pipelineScheduler,
                settingsReader, sessionFactory, settingsWriter, eventSettingsSource, pipelineHandlerSource,
                this.baseProvider, signalCollector);
        ExecutorSource dispatcherExecutor = collectorRegistry.executorSource;
        HandlerSource dispatcherHandlerSource = collectorRegistry.mainHandlerSource;
        // Dispatcher over the pipeline, sharing cancelReasonProvider and staticHelper with the
        // static loader chain.
        SignalDispatcherFactory signalDispatcher = new SignalDispatcherFactory(dispatcherExecutor, signalPipeline,
                this.cancelReasonProvider, staticHelper, dispatcherHandlerSource);
        HandlerSource handlerDispatcherSource = collectorRegistry.mainHandlerSource;
        // dispatcherProvider feeds entryDispatcherProvider and, near the end,
        // dispatcherPipelineProvider.
        this.dispatcherProvider = Providers.memoize(new HandlerDispatcherFactory(signalDispatcher,
                handlerDispatcherSource, 1));
        this.entryDispatcherProvider = Providers.memoize(new EntrySignalFactory(this.dispatcherProvider,
                background, 3));
        List list8 = new ArrayList<>(5);
        List list9 = new ArrayList<>(2);
        list8.add(continueHelper);
        list8.add(volatileProvider);
        list8.add(this.handlerRegistry);
        list9.add(this.resetPasswordProvider);
        list9.add(this.instanceHelper);
        list8.add(this.requestDebugHandler);
        list8.add(this.entryDispatcherProvider);
        // Per-list order: list8 holds continueHelper, volatileProvider, handlerRegistry,
        // requestDebugHandler and entryDispatcherProvider (five, matching its capacity), and list9
        // holds resetPasswordProvider then instanceHelper.
        UnionSetSupplier dispatchSet = new UnionSetSupplier(list8, list9);
        this.eventDispatcherProvider = Providers.memoize(new LoggingFactory(dataSource, dispatchSet, 2));
        DataSourceStateProvider stateProvider = new DataSourceStateProvider(holder);
        this.baseDefaultsProvider = Providers.memoize(BaseDefaults.instance);
        ServiceRegistry requestRegistry = this.context;
        ScheduledExecutorSource requestScheduler = requestRegistry.scheduledExecutorSource;
        Provider3 requestPackageInfo = requestRegistry.packageInfoProvider;
        Provider3 requestVersionInfo = requestRegistry.versionInfoProvider;
        Provider3 requestDeviceInfo = requestRegistry.deviceInfoProvider;
        // Draws on private state, the scheduler, the version listener, the parent's package,
        // version and device info, default settings, the holder-backed state provider and base
        // defaults.
        this.requestBuilderProvider = Providers.memoize(new RequestBuilderFactory(privateProvider,
                requestScheduler, this.versionListener, requestPackageInfo, this.defaultProvider, stateProvider,
                this.baseDefaultsProvider, requestVersionInfo, requestDeviceInfo));
        // Uses of rather than ofNullable, since self is this and so never null.
        NullableHolder selfInstance = NullableHolder.of(self);
        ServiceRegistry reportingRegistry = this.context;
        ExecutorSource reportingExecutor = reportingRegistry.executorSource;
        Provider3 reportingEventLogger = reportingRegistry.eventLoggerProvider;
        ReporterFactory reporterFactory = reportingRegistry.reporterFactory;
        // Uses the parent's reporter factory and config; offlineRequestProvider is its only reader
        // here.
        this.reportingProvider = Providers.memoize(new ReportingFactory(reportingExecutor,
                reportingEventLogger, reporterFactory, config));
        ServiceRegistry offlineRegistry = this.context;
        OfflineSource offlineSource = offlineRegistry.offlineSource;
        OptOutSettingFactory offlineSetting = new OptOutSettingFactory(1, offlineSource);
        Provider3 offlineDeviceInfo = offlineRegistry.deviceInfoProvider;
        ScheduledExecutorSource offlineScheduler = offlineRegistry.scheduledExecutorSource;
        TaskFactory taskFactory = offlineRegistry.taskFactory;
        this.offlineRequestProvider = Providers.memoize(new OfflineRequestFactory(this.defaultProvider,
                offlineDeviceInfo, this.reportingProvider, offlineScheduler, taskFactory, this.rendererProvider,
                offlineSetting));
        ServiceRegistry rendererRegistry = this.context;
        Provider3 privacyProvider = rendererRegistry.privacyProvider;
        ScheduledExecutorSource rendererScheduler = rendererRegistry.scheduledExecutorSource;
        // The renderer receives selfInstance, so it can reach this graph, along with default
        // settings, privacy, offline requests, the data source and a scheduler.
        AppOpenRendererFactory appOpenRenderer = new AppOpenRendererFactory(selfInstance, this.defaultProvider,
                privacyProvider, this.offlineRequestProvider, this.dataSourceProvider, rendererScheduler);
        MapProviderBuilder rendererBuilder = new MapProviderBuilder(1);
        // One entry, keyed "FirstPartyRendererAppOpenInterstitial"; rendererMapProvider wraps the
        // map and is passed to the ad load factory.
        rendererBuilder.put("FirstPartyRendererAppOpenInterstitial", appOpenRenderer);
        MapProvider rendererMap = rendererBuilder.build();
        this.rendererMapProvider = Providers.memoize(new CookieSettingFactory(rendererMap, 1));
        ServiceRegistry loadRegistry = this.context;
        ExecutorSource loadExecutor = loadRegistry.executorSource;
        Provider3 loadAdapter = loadRegistry.adapterProvider;
        Provider3 loadEventLogger = loadRegistry.eventLoggerProvider;
        // Neither memoized nor stored; it is passed only to AppOpenAdFactory.
        AdLoadFactory adLoad = new AdLoadFactory(loadExecutor, this.throwsProvider, privateProvider,
                this.eventDispatcherProvider, this.requestBuilderProvider, loadAdapter, this.rendererMapProvider,
                loadEventLogger, this.contextSwitchProvider, config);
        RecyclerListenerFactory recyclerListener = new RecyclerListenerFactory(recyclerViewDefaults,
                this.versionProvider, 0);
        this.requestVersionProvider = Providers.memoize(new VersionFactory(requestInfoProvider, background, 2));
        List list10 = new ArrayList<>(2);
        List list11 = Collections.emptyList();
        list10.add(recyclerListener);
        list10.add(this.requestVersionProvider);
        UnionSetSupplier recyclerSet = new UnionSetSupplier(list10, list11);
        // Wraps a two-member set, recyclerListener then requestVersionProvider, with an empty
        // second list.
        this.recyclerListenerProvider = Providers.memoize(new ListenerSetProviderFactory(1, recyclerSet));
        // An empty holder, passed to AppOpenAdFactory in the position after
        // recyclerListenerProvider.
        NullableHolder emptyInstance = NullableHolder.ofNullable(null);
        ServiceRegistry taskRegistry = this.context;
        ExecutorSource taskExecutor = taskRegistry.executorSource;
        ExecutorTaskFactory executorTask = new ExecutorTaskFactory(taskExecutor);
        ExecutorSource sdkTaskExecutor = taskRegistry.executorSource;
        Provider3 sdkPrivacy = taskRegistry.privacyProvider;
        SdkSource sdkSource = taskRegistry.sdkSource;
        TimerSource timerSource = taskRegistry.timerSource;
        Provider3 trackerProvider = taskRegistry.trackerProvider;
        Provider3 sdkSettings = taskRegistry.settingsProvider;
        SdkTaskFactory sdkTask = new SdkTaskFactory(sdkTaskExecutor, sdkPrivacy, sdkSource, timerSource,
                trackerProvider, sdkSettings);
        // sdkTask is shared: taskPair pairs it with the executor task, and combinedTask pairs it
        // with the settings task for the task runner.
        TaskPairFactory taskPair = new TaskPairFactory(executorTask, sdkTask);
        SettingsTaskFactory2 settingsTask = new SettingsTaskFactory2(this.defaultProvider);
        CombinedTaskFactory combinedTask = new CombinedTaskFactory(settingsTask, sdkTask);
        ExecutorSource runnerExecutor = taskRegistry.executorSource;
        Provider3 runnerEventLogger = taskRegistry.eventLoggerProvider;
        TaskRunnerFactory taskRunner = new TaskRunnerFactory(runnerExecutor, this.dataSourceProvider, combinedTask,
                runnerEventLogger, this.cancelReasonProvider, config);
        ProviderListBuilder taskListBuilder = new ProviderListBuilder();
        taskListBuilder.add(taskRunner);
        // Has exactly one member, the task runner, and is combined with the task handler set in
        // taskListFactory.
        ProviderList taskList = taskListBuilder.build();
        RecyclerHandlerFactory recyclerHandler = new RecyclerHandlerFactory(recyclerViewDefaults,
                this.versionProvider, 0);
        this.requestStateProvider = Providers.memoize(new RequestStateFactory(requestInfoProvider, background,
                1));
        ServiceRegistry handlerRegistryGraph = this.context;
        ExecutorSource handlerStateExecutor = handlerRegistryGraph.executorSource;
        ScheduledExecutorSource handlerStateScheduler = handlerRegistryGraph.scheduledExecutorSource;
        HandlerSource handlerStateSource = handlerRegistryGraph.mainHandlerSource;
        Provider3 handlerLocation = handlerRegistryGraph.locationProvider;
        Provider3 handlerSettings = handlerRegistryGraph.settingsProvider;
        this.handlerStateProvider = Providers.memoize(new HandlerStateFactory(handlerStateExecutor,
                this.dataSourceProvider, handlerStateScheduler, handlerStateSource, handlerLocation,
                handlerSettings));
        handlerLoggingProvider = Providers.memoize(new LoggingFactory(appUtils, this.handlerStateProvider, 1));
        this.contextStateProvider = Providers.memoize(new ContextStateFactory(this.interfaceProvider,
                protectedProvider, 1));
        PackageInfoHandlerFactory packageInfoHandler = new PackageInfoHandlerFactory(this.instanceProvider);
        TaskFactory2 eventsTask = new TaskFactory2(2, dataSource);
        DebugHandlerFactory debugHandler = new DebugHandlerFactory(hashProvider, background, 2);
        ServiceRegistry audioTaskRegistry = this.context;
        ExecutorSource audioTaskExecutor = audioTaskRegistry.executorSource;
        Provider3 audioTaskSource = audioTaskRegistry.audioProvider;
        AudioTaskFactory audioTask = new AudioTaskFactory(audioTaskExecutor, audioTaskSource);
        this.audioTaskProvider = Providers.memoize(new AudioTaskProviderFactory(audioTask));
        List list12 = new ArrayList<>(6);
        List list13 = new ArrayList<>(2);
        list12.add(recyclerHandler);
        list12.add(this.requestStateProvider);
        list12.add(handlerLoggingProvider);
        list12.add(this.contextStateProvider);
        list13.add(packageInfoHandler);
        list13.add(eventsTask);
        list12.add(debugHandler);
        list12.add(this.audioTaskProvider);
        // list12 keeps recyclerHandler, requestStateProvider, handlerLoggingProvider,
        // contextStateProvider, debugHandler and audioTaskProvider in that order; list13 holds
        // packageInfoHandler then eventsTask.
        UnionSetSupplier taskHandlerSet = new UnionSetSupplier(list12, list13);
        HandlerSetWrapper taskHandlers = new HandlerSetWrapper(taskHandlerSet);
        TaskListFactory taskListFactory = new TaskListFactory(taskList, taskHandlers);
        // Eleven arguments in fixed positions, with emptyInstance between the listener provider
        // and taskPair.
        this.appOpenAdProvider = Providers.memoize(new AppOpenAdFactory(bridge, this.dataSourceProvider,
                this.throwsProvider, this.finallyHelper, adLoad, this.recyclerListenerProvider, emptyInstance,
                taskPair, signalPipeline, taskListFactory, this.contextSwitchProvider));
        Provider3 preferenceProvider = this.instanceProvider;
        // None of the fields from here on are read again in this constructor; they are public for
        // code that holds this graph, such as the subcomponents given self.
        this.measurementState = new MeasurementStateFactory(mpegFrameHelper, preferenceProvider);
        executorState = new ExecutorStateFactory(3, dataSource);
        Provider3 version = this.versionProvider;
        recyclerContinuation = new ContinuationFactory(recyclerViewDefaults, version, 0);
        measurementClockHandler = new ClockHandlerFactory(mpegFrameHelper, preferenceProvider);
        eventsState = new EventsStateFactory(0, dataSource);
        recyclerState = new RecyclerStateFactory(recyclerViewDefaults, version, 0);
        BackgroundSource sharedBackground;
        // sharedBackground is assigned inside this call and reused by the request debug and
        // settings pair providers and by dispatcherPipelineProvider.
        requestEventProvider = Providers.memoize(new RequestEventFactory(requestInfoProvider,
                sharedBackground = background, 2));
        packageInfoState = new PackageInfoStateFactory(this.instanceProvider);
        eventsVerticalSetting = new VerticalOptOutSettingFactory(2, dataSource);
        eventsHandler = new EventsHandlerFactory(1, dataSource);
        recyclerSettingsWriter = new SettingsWriterFactory(recyclerViewDefaults, this.versionProvider);
        requestDebugHandlerProvider = Providers.memoize(new DebugHandlerFactory(requestInfoProvider,
                sharedBackground, 0));
        packageInfoEvent = new PackageInfoEventFactory(this.instanceProvider);
        eventsQueue = new EventsQueueFactory(dataSource);
        eventsListener = new EventsListenerFactory(2, dataSource);
        eventsMeasurementSwitch = new MeasurementSwitchFactory(3, dataSource);
        recyclerEventProvider = Providers.memoize(new RecyclerEventFactory(recyclerViewDefaults,
                this.versionProvider, 0));
        requestSettingsPairProvider = Providers.memoize(new SettingsPairFactory(requestInfoProvider,
                sharedBackground, 1));
        contextEventProvider = Providers.memoize(new ContextEventFactory2(this.interfaceProvider,
                protectedProvider, 1));
        measurementScreenState = new ScreenStateFactory(mpegFrameHelper, this.instanceProvider);
        eventsGesture = new GestureFactory(3, dataSource);
        emptyEvent = new EmptyEventFactory();
        dispatcherPipelineProvider = Providers.memoize(new PipelineFactory(this.dispatcherProvider,
                sharedBackground, 2));
        MeasurementEventFactory measurementEvent = new MeasurementEventFactory(mpegFrameHelper,
                this.instanceProvider, 1);
        ReporterFactory eventsReporter = new ReporterFactory(2, dataSource);
        List list14 = Collections.emptyList();
        List list15 = new ArrayList<>(2);
        list15.add(measurementEvent);
        list15.add(eventsReporter);
        // Here the first list is empty and the second holds measurementEvent then eventsReporter.
        UnionSetSupplier listenerSet = new UnionSetSupplier(list14, list15);
        listenerSetProvider = Providers.memoize(new ListenerSetFactory(listenerSet, 2));
        eventsSetting = new EventsSettingFactory(1, dataSource);
        emptyState = new EmptyStateFactory();
        eventsSwitchProvider = new SwitchProviderFactory(3, dataSource);
        PolicyViolationSettingFactory eventsPolicySetting = new PolicyViolationSettingFactory(3, dataSource);
        List list16 = Collections.emptyList();
        List list17 = new ArrayList<>(1);
        list17.add(eventsPolicySetting);
        // The first list is empty and the second holds only the policy setting;
        // policySignalProvider wraps the set.
        UnionSetSupplier policySet = new UnionSetSupplier(list16, list17);
        policySignalProvider = Providers.memoize(new BackgroundSignalFactory(policySet, 0));
        eventsObserver = new EventsObserverFactory(2, dataSource);
        emptyHandler = new EmptyHandlerFactory();
    }

    @Override
    public final SourceInfo sourceInfo() {
        // holder.info is read on every call rather than cached, so the result reflects the holder
        // at that moment; it passes a null check before it is returned.
        SourceInfo info = holder.info;
        Preconditions.checkNotNull(info);
        return info;
    }

    @Override
    public final AppOpenAd appOpenAd() {
        // Gets from the memoized provider, so the first call builds the app open ad through the
        // whole chain above and later calls share that value.
        return (AppOpenAd) appOpenAdProvider.get();
    }

    @Override
    public final EventDispatcher eventDispatcher() {
        // Same pattern for the dispatcher built over dataSource and the dispatch set.
        return (EventDispatcher) eventDispatcherProvider.get();
    }

    @Override
    public final AdSubcomponent createSubcomponent(AdModule adModule, RequestModule requestModule,
            ListenerModule listenerModule) {
        // Creates a new subcomponent on each call; it receives the parent registry and this graph
        // together with the three modules.
        return new AdSubcomponent(context, self, adModule, requestModule, listenerModule);
    }

    @Override
    public final SessionComponent create(AdRequestWrapper request, SubscriptionFactory subscriptions, BitFlags flags) {
        // As createSubcomponent: a new session subcomponent on every call, with the parent
        // registry and this graph.
        return new SessionComponent(context, self, request, subscriptions, flags);
    }

    @Override
    public final EventSettings eventSettings() {
        // Unlike eventSettingsProvider, which builds settings from the event bus and default
        // settings, this returns the data source's own settings field.
        return dataSource.settings;
    }

    @Override
    public final AppConfig appConfig() {
        // Value of the memoized config shared with the bridge, collector, reporting, ad load and
        // task runner.
        return (AppConfig) config.get();
    }
}
