/*
 * Builds the ad rendering object graph once, in the constructor, and then hands out parts of it
 * through the factory overrides at the end. The constructor reads bindings from the
 * ServiceRegistry (application, defaultScheduler, clock, sessions and others) and its static
 * accessors. It wraps each shared piece with Providers.of into a final field, and passes sources
 * on as constructor arguments, so later objects hold references to earlier ones. Groups of sources
 * are collected with UnionSetSupplier builders, and renderers and settings sit in string-keyed
 * maps built with MapProviderBuilder. Two sources sit at the top of the graph:
 * rendererLoaderSource, which createTracker returns, and adapterRegistrySource, which
 * createVideoController returns. createLoader and createRenderer build a new per-request object on
 * each call and give it this component.
 */
package app.ads3;

import ads.click.CollectionFactory;
import ads.click.EventContextFactory;
import ads.click.EventHandlerFactory;
import ads.click.SettingFactory;
import c2.RendererDefaults;
import app.util2.AppUtils;
import app.util2.ColorUtils;
import app.util2.OmidUtils;
import app.coroutine.RecyclerViewDefaults;
import app.measurement2.MpegFrameHelper;
import v4.AdRequestComponent;

/**
 * Wires the rendering dependency graph: every provider is built once here and,
 * where shared, memoized through {@link Providers#of}.
 */
public final class RenderComponent extends AdComponentFactory {

   /**
    * Field initializers run before the constructor body, so self already equals this when any line
    * below or createLoader and createRenderer read it.
    */
   public final RenderComponent self = this;
   /**
    * The registry passed in; the constructor reads its binding fields directly and also passes it
    * to the static ServiceRegistry accessors. createLoader and createRenderer forward this same
    * reference.
    */
   public final ServiceRegistry component;
   /**
    * The EventSets argument, kept as a field; adapterRegistrySource combines it with the registry
    * set, and most factories assigned after rendererLoaderSource take it as their only object
    * argument.
    */
   public final EventSets context;
   /**
    * Read directly, not through settingsSource, by ContextStateFactory, SettingsReader,
    * SettingsFlagReader and SettingsStateReader in the constructor.
    */
   public final ServiceContext settings;
   /**
    * Read by CallbackReader in the recursive banner renderer and by the callbackFactory and
    * callbackHandler fields.
    */
   public final StaticProvider scope;
   /**
    * Built first from the registry's application and defaultScheduler; colorProvider and
    * backgroundSignal both read it, so it must be assigned before them.
    */
   public final Provider3 executorSource;
   public final Provider3 omidEventsSource;
   public final Provider3 bannerSource;
   /**
    * Wraps bannerSource together with the possibly-null emptyHolder argument; bannerTaskSource,
    * signalTaskSource, nativeTaskSource, signalPageSource, sessionTaskSource and
    * contextCacheTaskSource all read this typed source rather than bannerSource.
    */
   public final Provider3 typedBannerSource;
   public final Provider3 bannerTaskSource;
   public final SettingsProvider2 settingsSource;
   public final Provider3 resolverSource;
   public final Provider3 bridgeSource;
   public final Provider3 bridgeCacheSource;
   public final Provider3 omidSource;
   public final Provider3 loaderSource;
   public final Provider3 loaderTaskSource;
   /**
    * Built from the registry's eventLogger and sdkVersion; the event consumer, page events,
    * eventModule, loaderFactory, eventLogWriter, eventLogHandler, adIdFactory, event collection
    * and event log reader all read this one source.
    */
   public final Provider3 eventLogSource;
   public final Provider3 signalSource;
   public final Provider3 signalsAdapterSource;
   public final Provider3 rendererAdapterSource;
   public final Provider3 adapterTaskSource;
   public final Provider3 pageSource;
   public final Provider3 omidSetSource;
   public final Provider3 pageSetSource;
   public final Provider3 userAgentSource;
   public final Provider3 webViewSource;
   /**
    * Gathers the page consumers; page state, page metrics, the RTB, third-party and custom
    * renderers, rendererLoader and rendererLoaderSource all read it.
    */
   public final Provider3 pageLoaderSource;
   /**
    * Built from settings and the application; it is the most widely shared source here, read by
    * the context cache, page state, several signals, the cookie setting, ping, queue, handler and
    * most renderers.
    */
   public final Provider3 contextStateSource;
   public final Provider3 contextCacheSource;
   public final Provider3 pageStateSource;
   public final Provider3 backgroundSource;
   /**
    * Wraps backgroundSource with the background executor; backgroundReader, backgroundSignal and
    * the recycler and native signal factories read it.
    */
   public final Provider3 backgroundTaskSource;
   public final Provider3 cookieSource;
   public final Provider3 flagsSource;
   public final Provider3 viewCacheSource;
   public final Provider3 metricsSource;
   public final Provider3 metricsTaskSource;
   /**
    * The store that createVideoController hands out; delayRenderer also reads it, so the delayed
    * first-party renderer sees the same registry.
    */
   public final Provider3 adapterRegistrySource;
   public final Provider3 contentUrlSource;
   public final Provider3 requestConfigSource;
   public final Provider3 adLoaderSource;
   public final Provider3 defaultsSource;
   public final Provider3 pingSource;
   public final Provider3 measurementSource;
   /**
    * A plain holder over the schedulerConfig argument rather than a Provider3; queueSource and the
    * recursive banner renderer both receive this one instance.
    */
   public final SchedulerHolder schedulerHolder;
   public final Provider3 queueSource;
   public final Provider3 handlerSource;
   public final Provider3 rendererConfigSource;
   public final Provider3 rendererMapSource;
   public final Provider3 signalTaskSource;
   public final Provider3 signalSetSource;
   public final Provider3 nativeTaskSource;
   public final Provider3 nativeSource;
   public final Provider3 nativeAdSource;
   public final Provider3 bridgeLoaderSource;
   public final Provider3 preferenceSource;
   public final Provider3 rendererSettingsSource;
   /**
    * The tracker that createTracker hands out; it is assigned last among the renderer sources
    * because it takes most of the graph built above it.
    */
   public final Provider3 rendererLoaderSource;
   public final EventModule eventModule;
   public final ApplicationFactory applicationFactory;
   public final ObjectProvider recyclerProvider;
   public final LoaderFactory loaderFactory;
   public final EventQueueFactory eventQueueFactory;
   public final ContextCacheFactory contextCacheFactory;
   public final Provider3 signalPageSource;
   public final EventLogWriter eventLogWriter;
   public final EventSetFactory eventSetFactory;
   public final RecyclerTaskFactory recyclerTaskFactory;
   public final Provider3 sessionTaskSource;
   public final EventLogHandler eventLogHandler;
   public final ContentVerticalFactory contentVerticalFactory;
   public final ConfigSchedulerFactory configSchedulerFactory;
   public final EventHandlerFactory eventHandlerFactory;
   public final SettingFactory settingFactory;
   public final Provider3 recyclerSource;
   public final Provider3 contextCacheTaskSource;
   public final Provider3 bridgeTaskSource;
   public final Provider3 metricsAdapterSource;
   public final RendererSettingsFactory rendererSettingsFactory;
   public final Provider3 eventCollectionSource;
   public final EventSetHandler eventSetHandler;
   public final EmptyEventFactory emptyEventFactory;
   /**
    * Built from ResponseFactory2, the same class as the factories behind omidSource and
    * requestConfigSource, but with the event sets and a different integer; the class name alone
    * does not tell these three apart.
    */
   public final ResponseFactory2 superWrapper;
   public final CallbackFactory callbackFactory;
   public final AdIdFactory adIdFactory;
   public final InspectorGestureFactory inspectorGestureFactory;
   public final DefaultEventFactory defaultEventFactory;
   public final EventSetWriter eventSetWriter;
   public final EventListenerFactory eventListenerFactory;
   public final SignalWriter signalWriter;
   public final CallbackHandler callbackHandler;
   public final Provider3 policySource;
   public final EventContextFactory eventContextFactory;
   public final NoOpEventFactory noOpEventFactory;
   /**
    * The only field built through Providers.provider instead of Providers.of, so it should not be
    * switched to the other call without checking what each does.
    */
   public final Provider3 signalsSupplier;
   // Read by the session component (v4.AdRequestComponent); nothing in the first commit assigns these bindings.
   public Provider3 screenExtraProvider, pathExtraProvider, pathOptionsProvider, statusExtraProvider, queryInfoProvider, executorKeyTypeProvider, keyParametersProvider;
   public v4.WorkerSource workerSource;
   public ResourceProvider taskSource;
   public v4.DeviceSource deviceSource;
   public NullableHolder displaySource;
   public ComponentDefaults defaults;

   /**
    * Builds every source in dependency order. emptyHolder and optionalString pass through
    * NullableHolder.ofNullable, so either may be null. The other parameters are handed on as they
    * are: config only through ConfigReader2, engine only through EngineReader and EngineWriter,
    * and schedulerConfig to SchedulerHolder, ConfigSchedulerFactory and RendererSettingsFactory.
    * The final fields are read as this.field, and Java rejects a read of a blank final field
    * before it is assigned, so moving a line above the assignment it reads stops compilation.
    */
   public RenderComponent(ServiceRegistry component, AdViewProvider config, StaticProvider scope, RecyclerViewDefaults recyclerDefaults, ColorUtils colorUtils, AppUtils appUtils, MpegFrameHelper frameHelper,
         EventSets context, ServiceContext settings, KeccakEngine engine, BannerProvider schedulerConfig, EmptyHolder5 emptyHolder, OptionalString optionalString) {
      this.component = component;
      this.context = context;
      this.settings = settings;
      this.scope = scope;
      Provider2 application = component.application;
      Provider3 defaultScheduler = component.defaultScheduler;
      // Must come before colorProvider on the next line, which reads it.
      this.executorSource = Providers.of(new ProviderPair(application, defaultScheduler, 1));
      // A local, not a field; it reaches the graph only as one member of the registry set built
      // further down.
      ObjectProvider colorProvider = new ObjectProvider(colorUtils, this.executorSource, 2);
      // One adapterHolder is shared by bannerSource and pageMetrics, so both see the same holder
      // over the application.
      AdapterHolder2 adapterHolder = new AdapterHolder2(component.application);
      this.omidEventsSource = Providers.of(OmidUtils.omidEvents);
      RendererFactoryProvider rendererFactories = RendererDefaults.rendererFactories;
      // Reads omidEventsSource, which is why that source is assigned on the line above; this
      // source later feeds typedBannerSource, the adapter map factory and queueSource.
      this.bannerSource = Providers.of(new BannerWrapper(component.application, adapterHolder, component.sessions, rendererFactories, this.omidEventsSource, 0));
      // The same wrapped holder is passed again to holderSignal in the signal set.
      NullableHolder emptyHolderInstance = NullableHolder.ofNullable(emptyHolder);
      this.typedBannerSource = Providers.of(new TypeWrapper(this.bannerSource, emptyHolderInstance, 2));
      // Read once from TaskDefaults and passed to most task, signal and renderer factories below,
      // so all of them share this one executor key.
      ExecutorKey switchTask = TaskDefaults.switchTask;
      this.bannerTaskSource = Providers.of(new TaskWrapper(this.typedBannerSource, switchTask, 0));
      // Kept as a SettingsProvider2 rather than a memoized Provider3, matching the field's declared
      // type. Most signals and renderers below take it.
      this.settingsSource = new SettingsProvider2(settings);
      ResolverProvider resolver = AppUtils.resolver;
      this.resolverSource = Providers.of(resolver);
      AudioProvider audio = MpegFrameHelper.audio;
      // audio is read from the static MpegFrameHelper.audio, not from the frameHelper argument.
      // The same value goes on to the audio set, storageSignal, activityFactory, versionSignal and
      // rendererState, and resolverSource must be assigned before this line.
      this.bridgeSource = Providers.of(new BridgeFactory(component.clock, component.defaultScheduler, this.settingsSource, this.resolverSource, audio));
      // The bridge cache wraps bridgeSource with the clock; loaderTaskSource, bridgeLoaderSource
      // and bridgeTaskSource read the cache, not the bridge itself.
      this.bridgeCacheSource = Providers.of(new BridgeCacheFactory(this.bridgeSource, component.clock, 1));
      this.omidSource = Providers.of(new ResponseFactory2(0, this.omidEventsSource));
      // omidSource feeds loaderSource here, and loaderSource in turn feeds loaderTaskSource,
      // bridgeLoaderSource and bridgeTaskSource, so these assignments keep this order.
      this.loaderSource = Providers.of(new LoaderFactory(this.omidSource, component.requestConfig, component.defaultScheduler, 0));
      this.loaderTaskSource = Providers.of(new LoaderTaskFactory(this.bridgeCacheSource, switchTask, this.loaderSource, 2));
      this.eventLogSource = Providers.of(new EventLogFactory(component.eventLogger, component.sdkVersion, 1));
      // eventLogConsumer and contextEvents enter the registry set through addAll, not add, unlike
      // the other registry members.
      EventLogConsumer eventLogConsumer = new EventLogConsumer(this.eventLogSource);
      ContextEventFactory contextEvents = new ContextEventFactory(3, context);
      // The same SignalFactory2 class also builds backgroundSource and pageSignalFactory with
      // other arguments; this instance uses signalConfig and resolverSource. signalTask,
      // signalPage and signalWriter read it.
      this.signalSource = Providers.of(new SignalFactory2(component.signalConfig, this.settingsSource, this.resolverSource, 2));
      TaskWrapper signalTask = new TaskWrapper(this.signalSource, switchTask, 1);
      this.signalsAdapterSource = Providers.of(RendererDefaults.signalsAdapter);
      RendererSourceProvider rendererSource = MpegFrameHelper.rendererSource;
      this.rendererAdapterSource = Providers.of(rendererSource);
      // Sized for the two entries below, which are keyed by the AdapterKind enum, so unlike the
      // string-keyed maps further down a wrong key fails to compile.
      MapProviderBuilder adapterMapBuilder = new MapProviderBuilder(2);
      adapterMapBuilder.put(AdapterKind.SIGNALS, this.signalsAdapterSource);
      adapterMapBuilder.put(AdapterKind.RENDERER, this.rendererAdapterSource);
      MapProvider adapterMap = adapterMapBuilder.build();
      AdapterMapFactory adapterMapFactory = new AdapterMapFactory(this.bannerSource, adapterMap);
      this.adapterTaskSource = Providers.of(new AdapterTaskFactory(switchTask, adapterMapFactory, 1));
      // In every UnionSetSupplier.create call in this constructor, the first argument equals the
      // number of add calls that follow and the second equals the number of addAll calls. Here
      // there are two adds and no addAll; for example, the signal builder later takes 36 adds with
      // create(36, 0).
      DualListHolder pageBuilder = UnionSetSupplier.create(2, 0);
      pageBuilder.add(PageDefaults.defaultPage);
      pageBuilder.add(PageExtras.extraPage);
      UnionSetSupplier pages = pageBuilder.build();
      this.pageSource = Providers.of(new PageFactory2(this.bridgeSource, pages, component.backgroundExecutor, 2));
      DualListHolder omidBuilder = UnionSetSupplier.create(1, 0);
      omidBuilder.add(ColorUtils.omidSet);
      UnionSetSupplier omidSet = omidBuilder.build();
      this.omidSetSource = Providers.of(new OmidSetFactory(omidSet, this.omidSource, 1));
      this.pageSetSource = Providers.of(new PageSetFactory(this.pageSource, this.omidSetSource));
      PageEventFactory pageEvents = new PageEventFactory(frameHelper, this.eventLogSource, switchTask, 1);
      this.userAgentSource = Providers.of(UserAgentDefaults.userAgent);
      // The web view chain runs context, then config with deviceInfo, then prefs with the
      // registry's web view factory, then webView with the user agent, then the task.
      // webViewConfig is also reused by metricsFactory.
      WebViewContextFactory webViewContext = new WebViewContextFactory(component.application);
      WebViewConfigFactory webViewConfig = new WebViewConfigFactory(webViewContext, component.deviceInfo);
      PreferenceProvider webViewFactory = component.webViewFactory;
      WebViewPrefsFactory webViewPrefs = new WebViewPrefsFactory(webViewConfig, webViewFactory);
      WebViewFactory webView = new WebViewFactory(this.userAgentSource, webViewPrefs);
      this.webViewSource = Providers.of(new WebViewTaskFactory(webView, switchTask, 2));
      // Two adds (pageSetSource, webViewSource) and two addAll calls (adapterTaskSource,
      // pageEvents). The resulting set goes into PageConsumerSet and then, with gmsVersion, into
      // pageLoaderSource.
      DualListHolder pageConsumerBuilder = UnionSetSupplier.create(2, 2);
      pageConsumerBuilder.addAll(this.adapterTaskSource);
      pageConsumerBuilder.add(this.pageSetSource);
      pageConsumerBuilder.addAll(pageEvents);
      pageConsumerBuilder.add(this.webViewSource);
      UnionSetSupplier pageConsumers = pageConsumerBuilder.build();
      PageConsumerSet pageConsumerSet = new PageConsumerSet(pageConsumers);
      this.pageLoaderSource = Providers.of(new PageLoaderFactory(switchTask, component.gmsVersion, pageConsumerSet, 1));
      this.contextStateSource = Providers.of(new ContextStateFactory(settings, component.application, 1));
      // One reader over contextStateSource is shared by contextCacheSource, contextCacheTask and
      // pageMetrics.
      ContextStateReader contextStateReader = new ContextStateReader(this.contextStateSource);
      this.contextCacheSource = Providers.of(new ContextCacheFactory(this.contextStateSource, contextStateReader, 1));
      this.pageStateSource = Providers.of(new PageStateFactory(this.pageLoaderSource, this.contextStateSource, 2));
      // The only use of the config argument; packageSignal, pageSignal and the recursive banner
      // renderer all share this reader.
      ConfigReader2 configReader = new ConfigReader2(config);
      PackageSignal packageSignal = new PackageSignal(component.packageInfo, component.application, this.settingsSource, configReader);
      DualListHolder audioBuilder = UnionSetSupplier.create(1, 0);
      audioBuilder.add(audio);
      UnionSetSupplier audioSet = audioBuilder.build();
      PageSignal pageSignal = new PageSignal(switchTask, configReader, this.contextStateSource, audioSet, 1);
      // Same SignalFactory2 class as signalSource, here over the background executor and default
      // scheduler; backgroundTaskSource on the next line wraps it.
      this.backgroundSource = Providers.of(new SignalFactory2(component.backgroundExecutor, component.defaultScheduler, this.settingsSource, 0));
      this.backgroundTaskSource = Providers.of(new BackgroundFactory(component.backgroundExecutor, this.backgroundSource, 0));
      // Shared by backgroundSignal and pingSource.
      BackgroundReader backgroundReader = new BackgroundReader(this.backgroundTaskSource);
      BackgroundSignal backgroundSignal = new BackgroundSignal(backgroundReader, component.adRequestTracker, this.backgroundTaskSource, this.executorSource, this.settingsSource, this.bridgeSource);
      AppStateSignal appStateSignal = new AppStateSignal(component.appStateMonitor, this.settingsSource, component.application, component.uiThreadExecutor);
      BackgroundFactory backgroundSettings = new BackgroundFactory(component.backgroundExecutor, this.settingsSource, 3);
      SignalFactory2 pageSignalFactory = new SignalFactory2(switchTask, component.application, audioSet, 3);
      FlagsSignal flagsSignal = new FlagsSignal(component.flags, component.userAgent, component.networkInfo);
      ContextSignal contextSignal = new ContextSignal(this.contextStateSource);
      WebViewSignal webViewSignal = new WebViewSignal(audioSet, 1);
      SettingsReader settingsReader = new SettingsReader(settings);
      SettingsTaskFactory settingsTask = new SettingsTaskFactory(switchTask, settingsReader, 4);
      EventLogFactory applicationTask = new EventLogFactory(component.application, switchTask, 2);
      ContextCacheTaskFactory contextCacheTask = new ContextCacheTaskFactory(contextStateReader, this.contextCacheSource, 3);
      HolderSignal holderSignal = new HolderSignal(emptyHolderInstance);
      SessionSignal sessionSignal = new SessionSignal(this.settingsSource, component.sessions, component.defaultScheduler);
      ContextPageFactory contextPage = new ContextPageFactory(switchTask, component.application, 1);
      this.cookieSource = Providers.of(new CookieFactory(component.cookieManager, component.application, switchTask, 0));
      AdapterTaskFactory cookieTask = new AdapterTaskFactory(this.cookieSource, switchTask, 3);
      CookieFactory sessionCookies = new CookieFactory(switchTask, component.application, component.sessions, 1);
      TaskWrapper applicationTaskWrapper = new TaskWrapper(switchTask, component.application, 2);
      PageCollectionFactory pageCollection = new PageCollectionFactory(switchTask, 2);
      LoaderTaskFactory audioTask = new LoaderTaskFactory(component.audioManager, switchTask, component.application, 3);
      PageTaskFactory pageTask = new PageTaskFactory(switchTask, 3);
      ContextCacheFactory offlineCache = new ContextCacheFactory(switchTask, component.offlineStore, 2);
      ExecutorSignal executorSignal = new ExecutorSignal(component.uiThreadExecutor);
      this.flagsSource = Providers.of(new FlagsFactory(component.flags, 1));
      StorageSignal storageSignal = new StorageSignal(component.gmsVersion, audio, component.storageManager, this.contextStateSource, this.settingsSource, this.flagsSource, component.flags);
      ContextFactory3 contextFactory = new ContextFactory3(component.application);
      NullableHolder optionalStringInstance = NullableHolder.ofNullable(optionalString);
      ResponseFactory2 optionalStringWrapper = new ResponseFactory2(2, optionalStringInstance);
      ResolverBridgeFactory resolverBridge = new ResolverBridgeFactory(this.omidEventsSource, this.resolverSource, 2);
      ActivityFactory activityFactory = new ActivityFactory(switchTask, component.activityTracker, this.settingsSource, audio, 2);
      SignalConfigFactory signalConfig = new SignalConfigFactory(switchTask, component.signalConfig, 1);
      VersionSignal versionSignal = new VersionSignal(switchTask, component.gmsVersion, audio, this.contextStateSource, this.settingsSource, component.sdkVersion, 1);
      SettingsSignal settingsSignal = new SettingsSignal(this.settingsSource);
      ExecutorStateSignal executorStateSignal = new ExecutorStateSignal(component.application, component.uiThreadExecutor, component.gmsVersion);
      AdIdFactory adIdSignal = new AdIdFactory(switchTask, this.settingsSource, component.adIdProvider, 2);
      ApplicationFactory appFactory = new ApplicationFactory(2, component.application);
      // There are 36 adds and no addAll. Two members, appStateMonitor and lifecycleListener, are
      // registry bindings added as they are; the rest are locals built above. The set reaches the
      // graph through SignalCollector and then pageMetrics.
      DualListHolder signalBuilder = UnionSetSupplier.create(36, 0);
      signalBuilder.add(packageSignal);
      signalBuilder.add(pageSignal);
      signalBuilder.add(backgroundSignal);
      signalBuilder.add(appStateSignal);
      signalBuilder.add(backgroundSettings);
      signalBuilder.add(pageSignalFactory);
      signalBuilder.add(flagsSignal);
      signalBuilder.add(contextSignal);
      signalBuilder.add(webViewSignal);
      signalBuilder.add(settingsTask);
      signalBuilder.add(applicationTask);
      signalBuilder.add(contextCacheTask);
      signalBuilder.add(holderSignal);
      signalBuilder.add(sessionSignal);
      signalBuilder.add(contextPage);
      signalBuilder.add(cookieTask);
      signalBuilder.add(sessionCookies);
      signalBuilder.add(component.appStateMonitor);
      signalBuilder.add(applicationTaskWrapper);
      signalBuilder.add(component.lifecycleListener);
      signalBuilder.add(pageCollection);
      signalBuilder.add(audioTask);
      signalBuilder.add(pageTask);
      signalBuilder.add(offlineCache);
      signalBuilder.add(executorSignal);
      signalBuilder.add(storageSignal);
      signalBuilder.add(contextFactory);
      signalBuilder.add(optionalStringWrapper);
      signalBuilder.add(resolverBridge);
      signalBuilder.add(activityFactory);
      signalBuilder.add(signalConfig);
      signalBuilder.add(versionSignal);
      signalBuilder.add(settingsSignal);
      signalBuilder.add(executorStateSignal);
      signalBuilder.add(adIdSignal);
      signalBuilder.add(appFactory);
      UnionSetSupplier signals = signalBuilder.build();
      // Read by the signal collector, rendererState, measurementSource, nativeSignal,
      // rendererLoader and others, so one view cache source is shared across signals and
      // renderers.
      this.viewCacheSource = Providers.of(new ViewCacheFactory(component.viewCache));
      SignalCollector signalCollector = new SignalCollector(component.application, signals, this.viewCacheSource, component.scheduledExecutor);
      // Built once as a local and passed both to metricsFactory and to rendererLoaderSource, so
      // metrics and the tracker share one page metrics object.
      PageMetricsFactory pageMetrics = new PageMetricsFactory(this.pageLoaderSource, component.sessions, contextStateReader, adapterHolder, this.contextCacheSource, this.pageStateSource, component.webViewFactory, this.omidEventsSource, signalCollector);
      MetricsFactory metricsFactory = new MetricsFactory(component.application, pageMetrics, this.userAgentSource, webViewConfig, component.webViewFactory);
      // metricsSource feeds metricsTaskSource here and metricsAdapterSource near the end of the
      // constructor.
      this.metricsSource = Providers.of(new MetricsTaskFactory(metricsFactory, component.webViewFactory, 1));
      this.metricsTaskSource = Providers.of(new SettingsTaskFactory(this.metricsSource, switchTask, 3));
      // There are five adds and two addAll calls (eventLogConsumer, contextEvents).
      DualListHolder registryBuilder = UnionSetSupplier.create(5, 2);
      registryBuilder.add(colorProvider);
      registryBuilder.add(this.bannerTaskSource);
      registryBuilder.add(this.loaderTaskSource);
      registryBuilder.addAll(eventLogConsumer);
      registryBuilder.addAll(contextEvents);
      registryBuilder.add(signalTask);
      registryBuilder.add(this.metricsTaskSource);
      UnionSetSupplier registrySet = registryBuilder.build();
      // Combines the event sets with the seven-member registry set. createVideoController() returns this
      // source.
      this.adapterRegistrySource = Providers.of(new ContextFactory3(context, registrySet, 2));
      // Combines sdkVersion, sessions, settings, audio, the view cache and the bridge; its only
      // consumer is rendererLoaderSource.
      RendererStateFactory rendererState = new RendererStateFactory(component.sdkVersion, component.application, component.sessions, this.settingsSource, audio, this.viewCacheSource, this.bridgeSource);
      ConsentProvider consentStore = component.consentStore;
      // The NPA setting sits in its own single-entry map, added with put. The other eight settings
      // are added with put in a separate map, and SettingsMapFactory receives the two maps
      // as separate arguments.
      SettingFactory npaSetting = new SettingFactory(2, consentStore);
      MapProviderBuilder npaBuilder = new MapProviderBuilder(1);
      npaBuilder.put("setAppMeasurementNPA", npaSetting);
      MapProvider npaMap = npaBuilder.build();
      CookieSettingFactory cookieSetting = new CookieSettingFactory(this.contextStateSource, 0);
      RenderInBrowserFactory renderInBrowser = new RenderInBrowserFactory(component.offlineStore, 0);
      // ServiceRegistry.preferencesOf is called separately for each consumer, as are analyticsOf,
      // contextOf, executorOf and the other accessors below; whether repeated calls return one
      // instance is up to ServiceRegistry.
      PreferenceProvider contentUrlPrefs = ServiceRegistry.preferencesOf(component);
      this.contentUrlSource = Providers.of(new ContextEventFactory(0, contentUrlPrefs));
      PreferenceProvider contentVerticalPrefs = ServiceRegistry.preferencesOf(component);
      ContentVerticalFactory contentVertical = new ContentVerticalFactory(0, contentVerticalPrefs);
      Provider2 consentContext = ServiceRegistry.contextOf(component);
      ConsentConfigFactory consentConfig = new ConsentConfigFactory(consentContext, 0);
      Provider3 inspectorAnalytics = ServiceRegistry.analyticsOf(component);
      InspectorGestureFactory inspectorGesture = new InspectorGestureFactory(1, inspectorAnalytics);
      Provider3 testModeAnalytics = ServiceRegistry.analyticsOf(component);
      TestModeFactory testMode = new TestModeFactory(0, testModeAnalytics);
      Provider3 policyAnalytics = ServiceRegistry.analyticsOf(component);
      PolicyViolationsFactory policyViolations = new PolicyViolationsFactory(0, policyAnalytics);
      // Eight put calls follow. The keys are plain strings, so a misspelled key still
      // compiles; nothing here checks the keys against the code that reads them.
      MapProviderBuilder settingsBuilder = new MapProviderBuilder(8);
      settingsBuilder.put("setCookie", cookieSetting);
      settingsBuilder.put("setRenderInBrowser", renderInBrowser);
      settingsBuilder.put("contentUrlOptedOutSetting", this.contentUrlSource);
      settingsBuilder.put("contentVerticalOptedOutSetting", contentVertical);
      settingsBuilder.put("setAppMeasurementConsentConfig", consentConfig);
      settingsBuilder.put("setInspectorGesture", inspectorGesture);
      settingsBuilder.put("setTestMode", testMode);
      settingsBuilder.put("setPolicyViolations", policyViolations);
      MapProvider settingsMap = settingsBuilder.build();
      // Its only consumer is rendererLoaderSource, which receives it as one argument.
      SettingsMapFactory settingsMapFactory = new SettingsMapFactory(npaMap, settingsMap);
      Provider3 requestQueue = ServiceRegistry.requestQueueOf(component);
      Provider3 logger = ServiceRegistry.loggerOf(component);
      Provider3 rendererFlags = ServiceRegistry.rendererFlagsOf(component);
      Provider3 threadPool = ServiceRegistry.threadPoolOf(component);
      // A local that only adLoaderSource uses.
      RequestQueueFactory requestQueueFactory = new RequestQueueFactory(requestQueue, logger, rendererFlags, threadPool);
      // ResponseFactory2 over resolverSource; adLoaderSource, rendererLoader and
      // rendererLoaderSource all read it, so it must come before all three.
      this.requestConfigSource = Providers.of(new ResponseFactory2(1, this.resolverSource));
      Provider3 loaderTime = ServiceRegistry.timeSourceOf(component);
      Provider3 loaderEvents = ServiceRegistry.eventRecorderOf(component);
      // Feeds both pingSource and rendererLoader.
      this.adLoaderSource = Providers.of(new AdLoaderFactory3(context, loaderTime, requestQueueFactory, this.requestConfigSource, loaderEvents));
      SettingsFlagReader settingsFlags = new SettingsFlagReader(settings);
      this.defaultsSource = Providers.of(LoaderDefaults.FACTORY);
      SessionProvider pingSessions = ServiceRegistry.sessionsOf(component);
      Provider3 pingSender = ServiceRegistry.pingSenderOf(component);
      Provider3 pingTime = ServiceRegistry.timeSourceOf(component);
      Provider3 pingWorker = ServiceRegistry.workerOf(component);
      // Nine arguments; backgroundReader here is the same reader built for backgroundSignal.
      this.pingSource = Providers.of(new PingFactory(this.adLoaderSource, pingSessions, backgroundReader, pingSender, this.contextStateSource, settingsFlags, this.defaultsSource, pingTime, pingWorker));
      // Uses of rather than ofNullable because this is never null. The contextual, first-party,
      // delay, third-party view and custom renderer factories receive this whole component, not
      // single fields.
      NullableHolder selfInstance = NullableHolder.of(this);
      ContextRendererFactory contextRenderer = new ContextRendererFactory(this.contextStateSource, selfInstance);
      FlagsRendererFactory flagsRenderer = new FlagsRendererFactory(this.flagsSource);
      Provider3 rtbHandler = ServiceRegistry.mainHandlerOf(component);
      // Combines the page loader, a main handler, the context renderer and the flags renderer.
      RtbRendererFactory rtbRenderer = new RtbRendererFactory(this.pageLoaderSource, rtbHandler, contextRenderer, flagsRenderer, 0);
      Provider2 measurementContext = ServiceRegistry.contextOf(component);
      Provider3 measurementExecutor = ServiceRegistry.executorOf(component);
      ConnectionProvider connection = ServiceRegistry.connectionOf(component);
      this.measurementSource = Providers.of(new MeasurementFactory(measurementContext, measurementExecutor, connection, this.viewCacheSource));
      // Must be assigned before queueSource and the recursive banner renderer, which both read it.
      this.schedulerHolder = new SchedulerHolder(schedulerConfig);
      Provider3 queueWorker = ServiceRegistry.workerOf(component);
      SessionProvider queueSessions = ServiceRegistry.sessionsOf(component);
      CacheProvider queueCache = ServiceRegistry.cacheOf(component);
      this.queueSource = Providers.of(new QueueFactory(this.contextStateSource, queueWorker, this.measurementSource, queueSessions, queueCache, this.bannerSource, this.schedulerHolder));
      SessionProvider handlerSessions = ServiceRegistry.sessionsOf(component);
      this.handlerSource = Providers.of(new PageFactory2(this.contextStateSource, handlerSessions, this.settingsSource, 1));
      Provider3 firstPartyDispatcher = ServiceRegistry.dispatcherOf(component);
      // This renderer is passed to delayRenderer and also straight to firstPartyBanner, so the
      // plain and delayed first-party paths share it.
      FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(selfInstance, this.contextStateSource, firstPartyDispatcher, this.queueSource, this.settingsSource, this.handlerSource);
      Provider3 delayExecutor = ServiceRegistry.executorOf(component);
      DelayRendererFactory delayRenderer = new DelayRendererFactory(selfInstance, firstPartyRenderer, this.adapterRegistrySource, delayExecutor);
      // The banner takes both delayRenderer and firstPartyRenderer; delayRenderer is also
      // registered under its own key in the renderer map.
      FirstPartyBannerFactory firstPartyBanner = new FirstPartyBannerFactory(this.settingsSource, delayRenderer, firstPartyRenderer, 1);
      SettingsRendererFactory settingsRenderer = new SettingsRendererFactory(this.settingsSource);
      SettingsStateReader settingsState = new SettingsStateReader(settings);
      EngineReader engineReader = new EngineReader(engine);
      EventSetReader eventSetReader = new EventSetReader(context);
      CallbackReader callbackReader = new CallbackReader(scope);
      this.rendererConfigSource = Providers.of(new ConfigSchedulerFactory(0, schedulerConfig));
      InstanceProvider appInfo = ServiceRegistry.appInfoOf(component);
      // Eight inputs: appInfo, the settings state, the engine and event-set readers, the callback
      // reader, schedulerHolder, configReader and rendererConfigSource.
      RecursiveBannerFactory recursiveBanner = new RecursiveBannerFactory(appInfo, settingsState, engineReader, eventSetReader, callbackReader, this.schedulerHolder, configReader, this.rendererConfigSource);
      Provider3 thirdPartyDispatcher = ServiceRegistry.dispatcherOf(component);
      ThirdPartyViewFactory thirdPartyView = new ThirdPartyViewFactory(this.contextStateSource, selfInstance, thirdPartyDispatcher, 0);
      Provider3 thirdPartyHandler = ServiceRegistry.mainHandlerOf(component);
      Provider3 thirdPartyScheduler = ServiceRegistry.schedulerOf(component);
      ThirdPartyRendererFactory thirdPartyRenderer = new ThirdPartyRendererFactory(this.pageLoaderSource, thirdPartyHandler, thirdPartyScheduler, thirdPartyView);
      // Same PageFactory2 class as pageSource and handlerSource, here combining the settings
      // renderer, recursiveBanner and thirdPartyRenderer. Both of the last two are also registered
      // under their own keys, so one object can be reached through two map entries.
      PageFactory2 recursiveSwitcher = new PageFactory2(settingsRenderer, recursiveBanner, thirdPartyRenderer, 0);
      EngineWriter engineWriter = new EngineWriter(engine);
      Provider3 customHandler = ServiceRegistry.mainHandlerOf(component);
      CustomRendererFactory customRenderer = new CustomRendererFactory(this.contextStateSource, selfInstance, this.pageLoaderSource, customHandler, engineWriter);
      // Seven put calls, matching the size of 7.
      MapProviderBuilder rendererBuilder = new MapProviderBuilder(7);
      rendererBuilder.put("RtbRendererBanner", rtbRenderer);
      rendererBuilder.put("FirstPartyRendererBanner", firstPartyBanner);
      rendererBuilder.put("RecursiveRendererSwitcher", recursiveSwitcher);
      rendererBuilder.put("ThirdPartyRendererBanner", thirdPartyRenderer);
      rendererBuilder.put("FirstPartyDelayBannerRenderer", delayRenderer);
      rendererBuilder.put("CustomRenderer", customRenderer);
      rendererBuilder.put("RecursiveRendererBanner", recursiveBanner);
      MapProvider rendererMap = rendererBuilder.build();
      this.rendererMapSource = Providers.of(new CookieSettingFactory(rendererMap, 1));
      Provider2 loaderContext = ServiceRegistry.contextOf(component);
      Provider3 loaderRecorder = ServiceRegistry.eventRecorderOf(component);
      Provider3 loaderExecutor = ServiceRegistry.executorOf(component);
      // Ten arguments, including the renderer map, adLoaderSource and pingSource, so all three
      // must be assigned before this line.
      RendererLoaderFactory rendererLoader = new RendererLoaderFactory(loaderContext, this.pageLoaderSource, this.adLoaderSource, this.adapterRegistrySource, this.pingSource, loaderRecorder, this.rendererMapSource, loaderExecutor, this.requestConfigSource, this.viewCacheSource);
      SignalTaskFactory recyclerSignal = new SignalTaskFactory(recyclerDefaults, this.backgroundTaskSource, 0);
      // Same BackgroundFactory class again, here over typedBannerSource and switchTask; it joins
      // recyclerSignal in the two-member signal task set.
      this.signalTaskSource = Providers.of(new BackgroundFactory(this.typedBannerSource, switchTask, 2));
      DualListHolder signalTaskBuilder = UnionSetSupplier.create(2, 0);
      signalTaskBuilder.add(recyclerSignal);
      signalTaskBuilder.add(this.signalTaskSource);
      UnionSetSupplier signalTasks = signalTaskBuilder.build();
      this.signalSetSource = Providers.of(new SignalSetFactory(1, signalTasks));
      // This argument of rendererLoaderSource gets a NullableHolder built over null.
      NullableHolder emptyInstance = NullableHolder.ofNullable(null);
      Provider2 readerContext = ServiceRegistry.contextOf(component);
      ContextReader contextReader = new ContextReader(readerContext);
      Provider2 deviceContext = ServiceRegistry.contextOf(component);
      Provider3 deviceDispatcher = ServiceRegistry.dispatcherOf(component);
      NetworkProvider network = ServiceRegistry.networkOf(component);
      LocationProvider location = ServiceRegistry.locationOf(component);
      Provider3 deviceSettings = ServiceRegistry.settingsOf(component);
      Provider3 deviceLoader = ServiceRegistry.loaderOf(component);
      // One device state is shared by deviceSignal and deviceStateSignal, so both read the same
      // network, location and settings inputs.
      DeviceStateFactory deviceState = new DeviceStateFactory(deviceContext, deviceDispatcher, network, location, deviceSettings, deviceLoader);
      DeviceSignal deviceSignal = new DeviceSignal(contextReader, deviceState);
      ContextStateSignal contextStateSignal = new ContextStateSignal(this.contextStateSource);
      DeviceStateSignal deviceStateSignal = new DeviceStateSignal(contextStateSignal, deviceState);
      Provider2 nativeContext = ServiceRegistry.contextOf(component);
      Provider3 nativeExecutor = ServiceRegistry.executorOf(component);
      NativeSignal nativeSignal = new NativeSignal(nativeContext, this.settingsSource, deviceStateSignal, nativeExecutor, this.userAgentSource, this.viewCacheSource);
      // Built with ProviderList.builder instead of a UnionSetSupplier builder, and holds the
      // single nativeSignal.
      ProviderListBuilder nativeSignalBuilder = ProviderList.builder();
      nativeSignalBuilder.add(nativeSignal);
      ProviderList nativeSignals = nativeSignalBuilder.build();
      NativeSignalFactory nativeSignalFactory = new NativeSignalFactory(recyclerDefaults, this.backgroundTaskSource, 0);
      this.nativeTaskSource = Providers.of(new NativeTaskFactory(this.typedBannerSource, switchTask, 1));
      Provider2 nativeAdContext = ServiceRegistry.contextOf(component);
      SessionProvider nativeSessions = ServiceRegistry.sessionsOf(component);
      PreferenceProvider nativePrefs = ServiceRegistry.preferencesOf(component);
      Provider3 nativeReporter = ServiceRegistry.reporterOf(component);
      Provider3 nativeLoader = ServiceRegistry.loaderOf(component);
      this.nativeSource = Providers.of(new NativeFactory(nativeAdContext, this.settingsSource, nativeSessions, nativePrefs, nativeReporter, nativeLoader));
      // The only use of the appUtils argument; it wraps nativeSource.
      this.nativeAdSource = Providers.of(new ContextFactory3(appUtils, this.nativeSource, 1));
      this.bridgeLoaderSource = Providers.of(new BridgeLoaderFactory(this.bridgeCacheSource, this.loaderSource, 1));
      EventLogReader eventLogReader = new EventLogReader(this.eventLogSource);
      CacheProvider contextCache = new CacheProvider(2, context);
      SignalPageFactory signalPage = new SignalPageFactory(this.signalSource, switchTask, 2);
      Provider2 preferenceContext = ServiceRegistry.contextOf(component);
      Provider3 tokenStore = ServiceRegistry.tokenStoreOf(component);
      PreferenceContextFactory preferenceReader = new PreferenceContextFactory(preferenceContext, tokenStore);
      this.preferenceSource = Providers.of(new PreferenceFactory(preferenceReader));
      this.rendererSettingsSource = Providers.of(new RendererSettingsFactory(1, schedulerConfig));
      // There are seven adds and two addAll calls (eventLogReader, contextCache).
      DualListHolder rendererSettingsBuilder = UnionSetSupplier.create(7, 2);
      rendererSettingsBuilder.add(nativeSignalFactory);
      rendererSettingsBuilder.add(this.nativeTaskSource);
      rendererSettingsBuilder.add(this.nativeAdSource);
      rendererSettingsBuilder.add(this.bridgeLoaderSource);
      rendererSettingsBuilder.addAll(eventLogReader);
      rendererSettingsBuilder.addAll(contextCache);
      rendererSettingsBuilder.add(signalPage);
      rendererSettingsBuilder.add(this.preferenceSource);
      rendererSettingsBuilder.add(this.rendererSettingsSource);
      UnionSetSupplier rendererSettings = rendererSettingsBuilder.build();
      RendererSettingsSet rendererSettingsSet = new RendererSettingsSet(rendererSettings);
      // Pairs the one-entry native signal list with the renderer settings set;
      // rendererLoaderSource is its only consumer.
      RendererSignalFactory rendererSignals = new RendererSignalFactory(nativeSignals, rendererSettingsSet);
      // The top of the renderer graph: it takes rendererState, settingsMapFactory, rendererLoader,
      // deviceSignal, pageMetrics and rendererSignals. createTracker() returns this source.
      this.rendererLoaderSource = Providers.of(new RendererLoaderProvider(rendererState, this.settingsSource, this.pageLoaderSource, settingsMapFactory, rendererLoader, this.signalSetSource, emptyInstance, deviceSignal, pageMetrics, rendererSignals, this.requestConfigSource));
      // The fields from here to the end of the constructor are built after rendererLoaderSource,
      // and nothing above reads them. They can be reordered among themselves as long as each stays
      // after the sources it reads, such as eventLogSource, backgroundTaskSource,
      // typedBannerSource, bridgeCacheSource, loaderSource, metricsSource and signalSource.
      this.eventModule = new EventModule(frameHelper, this.eventLogSource);
      this.applicationFactory = new ApplicationFactory(3, context);
      this.recyclerProvider = new ObjectProvider(recyclerDefaults, this.backgroundTaskSource, 0);
      this.loaderFactory = new LoaderFactory(frameHelper, this.eventLogSource);
      this.eventQueueFactory = new EventQueueFactory(0, context);
      this.contextCacheFactory = new ContextCacheFactory(recyclerDefaults, this.backgroundTaskSource);
      this.signalPageSource = Providers.of(new SignalPageFactory(this.typedBannerSource, switchTask, 0));
      this.eventLogWriter = new EventLogWriter(this.eventLogSource);
      this.eventSetFactory = new EventSetFactory(context);
      this.recyclerTaskFactory = new RecyclerTaskFactory(recyclerDefaults, this.backgroundTaskSource, 0);
      this.sessionTaskSource = Providers.of(new SessionTaskFactory(this.typedBannerSource, switchTask, 2));
      this.eventLogHandler = new EventLogHandler(this.eventLogSource);
      this.contentVerticalFactory = new ContentVerticalFactory(2, context);
      this.configSchedulerFactory = new ConfigSchedulerFactory(1, context);
      this.eventHandlerFactory = new EventHandlerFactory(2, context);
      this.settingFactory = new SettingFactory(3, context);
      this.recyclerSource = Providers.of(new RecyclerFactory(recyclerDefaults, this.backgroundTaskSource, 0));
      this.contextCacheTaskSource = Providers.of(new ContextCacheTaskFactory(this.typedBannerSource, switchTask, 1));
      this.bridgeTaskSource = Providers.of(new BridgeTaskFactory(this.bridgeCacheSource, this.loaderSource, 1));
      this.metricsAdapterSource = Providers.of(new AdapterTaskFactory(this.metricsSource, switchTask, 2));
      this.rendererSettingsFactory = new RendererSettingsFactory(2, context);
      EventCollectionFactory eventCollection = new EventCollectionFactory(frameHelper, this.eventLogSource, 1);
      ConnectionProvider contextConnection = new ConnectionProvider(2, context);
      // There is no add and there are two addAll calls; the set is then wrapped by
      // CollectionFactory.
      DualListHolder eventCollectionBuilder = UnionSetSupplier.create(0, 2);
      eventCollectionBuilder.addAll(eventCollection);
      eventCollectionBuilder.addAll(contextConnection);
      UnionSetSupplier eventCollections = eventCollectionBuilder.build();
      this.eventCollectionSource = Providers.of(new CollectionFactory(eventCollections, 2));
      this.eventSetHandler = new EventSetHandler(1, context);
      this.emptyEventFactory = new EmptyEventFactory();
      this.superWrapper = new ResponseFactory2(3, context);
      this.callbackFactory = new CallbackFactory(scope);
      this.adIdFactory = new AdIdFactory(frameHelper, this.eventLogSource);
      this.inspectorGestureFactory = new InspectorGestureFactory(3, context);
      this.defaultEventFactory = new DefaultEventFactory();
      this.eventSetWriter = new EventSetWriter(context);
      this.eventListenerFactory = new EventListenerFactory(1, context);
      this.signalWriter = new SignalWriter(this.signalSource, switchTask, 0);
      this.callbackHandler = new CallbackHandler(scope);
      PolicyViolationsFactory contextPolicy = new PolicyViolationsFactory(3, context);
      // There is no add and there is one addAll call; the set is then wrapped by
      // PageCollectionFactory.
      DualListHolder policyBuilder = UnionSetSupplier.create(0, 1);
      policyBuilder.addAll(contextPolicy);
      UnionSetSupplier policies = policyBuilder.build();
      this.policySource = Providers.of(new PageCollectionFactory(policies, 0));
      this.eventContextFactory = new EventContextFactory(2, context);
      this.noOpEventFactory = new NoOpEventFactory();
      // A new signals result for each get(), over the registry's monitor.
      this.signalsSupplier = Providers.provider(new ServiceProvider4(component.settingsSourceProvider, 2));
   }

   @Override
   public final ComponentProviders createLoader(AdRequestWrapper module, Pair2 params) {
      // A new ComponentProviders is built on every call from the registry, self and the two
      // arguments, so per-request state is not shared between calls.
      return new ComponentProviders(component, self, module, params);
   }

   @Override
   public final AdTracker createTracker() {
      // The cast is checked at run time, so if the source's value is not an AdTracker, this throws
      // ClassCastException.
      return (AdTracker) rendererLoaderSource.get();
   }

   @Override
   public final ErrorMapper getErrorMapper() {
      // Returns a new instance on each call, with no state kept in this component.
      return new ErrorMapper();
   }

   /**
    * Creates a new wrapper on every call, just as createLoader does.
    */
   @Override
   public final SwitchableProvider createRenderer(AdRequestWrapper module, BaseAdRequest sessionModule) {
      // The compiler requires AdRequestComponent to be a SwitchableProvider. Passing self gives
      // the new object access to this component's public fields.
      return new AdRequestComponent(component, self, module, sessionModule);
   }

   @Override
   public final Store createVideoController() {
      // The cast is checked at run time, so if the registry source's value is not a Store, this
      // throws ClassCastException.
      return (Store) adapterRegistrySource.get();
   }
}
