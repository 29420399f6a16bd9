/*
 * Builds, in one constructor, the object graph for the request passed in: each provider is made
 * from sources in the registry, the component or the request, and is then fed into the providers
 * built after it. Most fields hold a factory wrapped by Providers.memoize, and several SetFactory
 * groups merge entries built here with entries and collections that the component supplies. A few
 * plain instances (Prefs, ListenerHolder, ExtractorTracker, MediaUnit, AggregateHolder) are made
 * once and passed to several factories, so they are shared across the graph. getSession returns
 * lazyHolder.get() cast to StreamSession, and the holder's delegate is the task provider assigned
 * near the end of the constructor.
 */
package app.ads3;

import app.ads.base.MpegPsExtractor;
import click.ClickRouter;
import ads.click.TypedFactory;
import click.ValueSupplier;
import app.device.Prefs;
import metadata.MetadataListenerSet;
import app.util2.ColorUtils;
import app.util2.OmidUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every field is final and assigned only in the constructor, so the graph is fixed once
 * construction ends.
 */
public final class StreamBuilder extends BaseRequestHandler {
   /**
    * Source of the shared providers (context, clock, executor, scheduler, storage, session and
    * others); the same registry field is read into separate locals many times below.
    */
   public final ServiceRegistry registry;
   /**
    * Supplies component-specific providers, plus the entries and collections merged into each
    * SetFactory group.
    */
   public final AdRendererComponent component;
   /**
    * Created fresh for each builder and handed to PrefsLoaderFactory, PrefsRendererFactory and
    * PrefsListFactory, so those three share one Prefs instance.
    */
   public final Prefs prefs;
   /**
    * Also given to SelectorFactory, IndexedFactory and the ListenerHolder inside the constructor.
    */
   public final MetadataListenerSet listenerSet;
   /**
    * Shared by JsonSupplier, LoaderProvider, ExtractorStateFactory and ExtractorTracker.
    */
   public final MpegPsExtractor extractor;
   public final ValueProvider contextProvider;
   public final RequestProvider requestProvider;
   public final JsonSupplier jsonSupplier;
   public final ValueProvider stateProvider;
   /**
    * Wraps stateProvider; the loader, listener-state factory, MediaUnit and TaskFactory receive
    * this getter, not the provider itself.
    */
   public final ProviderGetter stateGetter;
   public final ValueProvider loaderProvider;
   public final ValueProvider clientProvider;
   public final ValueProvider clientContextProvider;
   public final ValueProvider clientDefaultsProvider;
   public final ValueProvider compositeProvider;
   public final ValueProvider switchingProvider;
   public final ValueProvider rendererLoaderProvider;
   public final ValueProvider prefsLoaderProvider;
   public final ValueProvider listenerSetProvider;
   public final ValueProvider nativeDefaultsProvider;
   public final ValueProvider clockBoundProvider;
   public final TargetingProvider targetingProvider;
   public final ExtrasProvider extrasProvider;
   public final ValueProvider adapterProvider;
   public final ValueProvider serviceProvider;
   public final ValueProvider serviceSetProvider;
   public final ValueProvider storageBoundProvider;
   public final ValueProvider sdkBoundProvider;
   public final ValueProvider boundPairProvider;
   public final ValueProvider clockTaskProvider;
   public final ValueProvider handlerSetProvider;
   public final ValueProvider compositeListProvider;
   public final ValueProvider pairedProvider;
   public final ValueProvider clockWatcherProvider;
   public final ValueProvider clockTimerProvider;
   public final ValueProvider omidSessionProvider;
   public final ValueProvider omidSetProvider;
   /**
    * One ListenerHolder built around listenerSet; it reaches the aggregate, holder tracker, media
    * unit, lazy factories and task factory.
    */
   public final ListenerHolder listenerHolder;
   public final ValueProvider listenerStateProvider;
   public final ValueProvider listenerFactoryProvider;
   public final ValueProvider configLoaderProvider;
   public final ValueProvider configSetProvider;
   public final ValueProvider clockRangeProvider;
   public final ValueProvider queueProvider;
   public final ValueProvider prefsRendererProvider;
   public final ValueProvider rendererSetProvider;
   public final ValueProvider serviceListProvider;
   public final ValueProvider clockEventProvider;
   public final ValueProvider eventSetProvider;
   public final ValueProvider reportSetProvider;
   public final ValueProvider storagePairProvider;
   public final ValueProvider storageSetProvider;
   public final ValueProvider clockValueProvider;
   public final ValueProvider routerProvider;
   public final ValueProvider routerSetProvider;
   public final ValueProvider executorBoundProvider;
   public final ValueProvider compositeListenerProvider;
   public final ValueProvider rendererBoundProvider;
   public final ValueProvider aggregateProvider;
   public final ValueProvider sessionBoundProvider;
   public final ValueProvider timingProvider;
   public final ValueProvider trackerProvider;
   /**
    * Its delegate must be null when the constructor reaches the binding check, and it is assigned
    * exactly once there.
    */
   public final LazyHolder lazyHolder;
   public final ValueProvider lazyBindingProvider;
   public final ValueProvider lazyListenerProvider;
   public final ValueProvider lazyStateProvider;
   public final ValueProvider holderBindingProvider;
   public final ValueProvider contextBindingProvider;
   public final ValueProvider primaryPresenterProvider;
   public final ValueProvider rendererTaskProvider;
   public final ValueProvider timingResultProvider;
   public final ValueProvider secondaryPresenterProvider;

   /**
    * The request argument is not stored; RequestProvider, TargetingProvider, ExtrasProvider and
    * RequestParamsProvider each wrap it separately. Statement order matters: every factory takes
    * its inputs when it is constructed, so moving a line above the one that assigns one of its
    * inputs passes null (when read through this.) or stops compiling (when read from an unassigned
    * local).
    */
   public StreamBuilder(ServiceRegistry registry, AdRendererComponent component, AdRequestWrapper request,
         MetadataListenerSet listenerSet, MpegPsExtractor extractor) {
      this.registry = registry;
      this.component = component;
      prefs = new Prefs();
      this.listenerSet = listenerSet;
      this.extractor = extractor;
      ValueProvider contextSource = registry.contextSource;
      // Each memoize call wraps a new factory, and the wrapped result, not the bare factory, is
      // what gets stored and passed on.
      this.contextProvider = Providers.memoize(new DelegatingProvider(contextSource, 0));
      this.requestProvider = new RequestProvider(request);
      this.jsonSupplier = new JsonSupplier(extractor);
      // State is built from the request and the JSON supplier; code after this point reaches it
      // only through stateGetter.
      stateProvider = Providers.memoize(new StateFactory(this.requestProvider, this.jsonSupplier, 2));
      this.stateGetter = new ProviderGetter(stateProvider);
      this.loaderProvider = Providers.memoize(new LoaderProvider(extractor, this.stateGetter, 1));
      SessionProvider session = registry.sessionProvider;
      TypeFactory typeFactory = Defaults.typeFactory;
      // The same Defaults.typeFactory is given again to SessionBoundFactory later, so the client
      // and the session-bound provider share it.
      this.clientProvider = Providers.memoize(new ClientFactory(this.requestProvider, session, this.loaderProvider, typeFactory));
      ContextProvider registryContext = registry.contextProvider;
      clientContextProvider = Providers.memoize(new ClientContextFactory(registryContext, this.clientProvider, 0));
      ColorDefaults colorDefaults = ColorUtils.defaults;
      this.clientDefaultsProvider = Providers.memoize(new ClientDefaultsFactory(this.clientProvider, this.contextProvider, colorDefaults, 0));
      ValueProvider clock = registry.clockProvider;
      ValueProvider executor = registry.executorProvider;
      ProviderGetter getter = this.stateGetter;
      // Combines context, client context, clock, client defaults and executor; compositeProvider
      // is reused later by the switching, composite-list, composite-listener and aggregate
      // factories.
      this.compositeProvider = Providers.memoize(new CompositeFactory(this.contextProvider, clientContextProvider, clock, this.clientDefaultsProvider, executor));
      // This one switch is passed to many factories below, including each of the factories that
      // wrap serviceProvider.
      SwitchSupplier defaultSwitch = Switches.defaultSwitch;
      switchingProvider = Providers.memoize(new SwitchingFactory(this.compositeProvider, defaultSwitch, this.loaderProvider, 0));
      ValueProvider renderer = component.rendererProvider;
      ValueSupplier valueSupplier = registry.valueSupplier;
      this.rendererLoaderProvider = Providers.memoize(new RendererLoaderFactory(renderer, this.requestProvider, valueSupplier, 1));
      prefsLoaderProvider = Providers.memoize(new PrefsLoaderFactory(prefs, this.rendererLoaderProvider, 1));
      int defaultSize = SetFactory.defaultSize;
      // SetFactory takes the single entries first and the collections second. The capacities match
      // what is added (one entry, three collections); ArrayList grows past its capacity, so the
      // sizes only need to stay in step for clarity.
      List listenerEntries = new ArrayList<>(1);
      List listenerCollections = new ArrayList<>(3);
      listenerCollections.add(component.primaryListeners);
      listenerCollections.add(component.secondaryListeners);
      // switchingProvider goes into the collections list, beside the component's two listener
      // collections, not into the entries list.
      listenerCollections.add(switchingProvider);
      listenerEntries.add(prefsLoaderProvider);
      SetFactory listenerSetFactory = new SetFactory(listenerEntries, listenerCollections);
      listenerSetProvider = Providers.memoize(new IndexedFactory(1, listenerSetFactory));
      this.nativeDefaultsProvider = Providers.memoize(NativeDefaults.provider);
      ValueProvider boundClock = registry.clockProvider;
      this.clockBoundProvider = Providers.memoize(new ClockBoundFactory(this.nativeDefaultsProvider, boundClock, 0));
      // Targeting and extras both read from the raw request, like requestProvider does.
      this.targetingProvider = new TargetingProvider(request);
      extrasProvider = new ExtrasProvider(request);
      ValueProvider scheduler = registry.schedulerProvider;
      ValueProvider config = registry.configProvider;
      ValueProvider adapterSource = component.adapterSource;
      ValueProvider rendererLoader = this.rendererLoaderProvider;
      TargetingProvider targeting = this.targetingProvider;
      // Joins the registry scheduler and config with request, extras and the component's adapter
      // source.
      this.adapterProvider = Providers.memoize(new AdapterFactory(scheduler, config, this.requestProvider, extrasProvider, adapterSource));
      // These two are plain, unmemoized factories over listenerSet, and ServiceFactory is the only
      // consumer of either.
      SelectorFactory selectorFactory = new SelectorFactory(2, listenerSet);
      IndexedFactory indexedFactory = new IndexedFactory(2, listenerSet);
      ContextProvider serviceContext = registry.contextProvider;
      ValueProvider serviceClock = registry.clockProvider;
      ValueProvider handler = registry.handlerProvider;
      ValueProvider serviceSource = component.serviceSource;
      ValueProvider worker = registry.workerProvider;
      ValueProvider loader = this.loaderProvider;
      ValueProvider serviceConfig = component.serviceConfig;
      ValueProvider composite = this.compositeProvider;
      Resolver resolver = registry.resolver;
      ValueProvider nativeDefaults = this.nativeDefaultsProvider;
      ValueProvider serviceAdapterSource = component.adapterSource;
      TargetingProvider storageTargeting;
      RequestProvider storageRequest;
      // The inline assignments copy targeting and requestProvider into storageTargeting and
      // storageRequest, which StorageFactory uses below. Those locals are declared without a
      // value, so this call must stay ahead of StorageFactory or the code will not compile.
      serviceProvider = Providers.memoize(new ServiceFactory(serviceContext, serviceClock, handler, storageTargeting = targeting, storageRequest = this.requestProvider, serviceSource,
            this.adapterProvider, selectorFactory, indexedFactory, worker, serviceConfig, resolver, serviceAdapterSource));
      // One of five wrappers around serviceProvider, each built with defaultSwitch; this one feeds
      // the service set.
      ServiceTargetingFactory serviceTargetingFactory = new ServiceTargetingFactory(serviceProvider, defaultSwitch, 0);
      List serviceEntries = new ArrayList<>(3);
      List serviceCollections = new ArrayList<>(2);
      serviceEntries.add(component.serviceEntry);
      serviceCollections.add(component.serviceCollection);
      serviceCollections.add(component.serviceExtraCollection);
      // The entries list ends up as serviceEntry, clockBoundProvider, serviceTargetingFactory; the
      // collections list holds the component's two service collections.
      serviceEntries.add(this.clockBoundProvider);
      serviceEntries.add(serviceTargetingFactory);
      SetFactory serviceSetFactory = new SetFactory(serviceEntries, serviceCollections);
      // SetWrapperFactory is used again for the config set, with 1 in place of 0.
      serviceSetProvider = Providers.memoize(new SetWrapperFactory(serviceSetFactory, 0));
      ContextProvider storageContext = registry.contextProvider;
      ValueProvider storage = registry.storageProvider;
      ValueProvider cache = registry.cacheProvider;
      ValueProvider storageScheduler = registry.schedulerProvider;
      this.storageBoundProvider = Providers.memoize(new StorageFactory(storageContext, storage, cache, storageTargeting, storageRequest, storageScheduler, 0));
      ContextProvider sdkContext = registry.contextProvider;
      ValueProvider sdkStorage = registry.storageProvider;
      ValueProvider sdkScheduler = registry.schedulerProvider;
      ValueProvider sdk = registry.sdkProvider;
      ValueProvider sdkConfig = component.sdkConfig;
      sdkBoundProvider = Providers.memoize(new SdkFactory(sdkContext, sdkStorage, targeting, this.requestProvider, sdkScheduler, sdk, sdkConfig, 0));
      // boundPairProvider, pairedProvider, storagePairProvider and routerProvider each combine
      // storageBoundProvider with sdkBoundProvider, but each does it through a different factory
      // class.
      boundPairProvider = Providers.memoize(new PairFactory(this.storageBoundProvider, defaultSwitch, sdkBoundProvider, 0));
      ValueProvider taskClock = registry.clockProvider;
      ValueProvider defaults;
      // The inline assignment sets defaults to nativeDefaultsProvider. The clock task, watcher,
      // timer, range, event and value factories all receive this same defaults together with
      // registry.clockProvider.
      clockTaskProvider = Providers.memoize(new ClockTaskFactory(defaults = nativeDefaults, taskClock, 0));
      ServiceEventFactory serviceEventFactory = new ServiceEventFactory(serviceProvider, defaultSwitch, 0);
      // Five entries (two from the component, then boundPairProvider, clockTaskProvider and
      // serviceEventFactory) and two component collections.
      List handlerEntries = new ArrayList<>(5);
      List handlerCollections = new ArrayList<>(2);
      handlerEntries.add(component.handlerEntry);
      handlerEntries.add(component.handlerExtraEntry);
      handlerCollections.add(component.handlerCollection);
      handlerCollections.add(component.handlerExtraCollection);
      handlerEntries.add(boundPairProvider);
      handlerEntries.add(clockTaskProvider);
      handlerEntries.add(serviceEventFactory);
      SetFactory handlerSetFactory = new SetFactory(handlerEntries, handlerCollections);
      ValueProvider handlerSet;
      // handlerSet is the same object as handlerSetProvider and is what AggregateFactory receives;
      // the presenters receive the field.
      handlerSetProvider = handlerSet = Providers.memoize(new HandlerSetFactory(handlerSetFactory, 2));
      compositeListProvider = Providers.memoize(new CompositeListFactory(composite, defaultSwitch, loader, 0));
      pairedProvider = Providers.memoize(new PairedFactory(this.storageBoundProvider, sdkBoundProvider, 0));
      ValueProvider watcherClock = registry.clockProvider;
      clockWatcherProvider = Providers.memoize(new ClockWatcherFactory(defaults, watcherClock));
      ValueProvider timerClock = registry.clockProvider;
      this.clockTimerProvider = Providers.memoize(new ClockTimerFactory(defaults, timerClock, 0));
      // Memoized from OmidUtils and handed later to both the OMID range factory and TaskFactory.
      this.omidSessionProvider = Providers.memoize(OmidUtils.omidSession);
      RangeFactory omidRangeFactory = new RangeFactory(this.omidSessionProvider, defaultSwitch, 2);
      List omidEntries = new ArrayList<>(2);
      // This provider is captured here and, through storageBoundRef, reused by StoragePairFactory
      // and ClickRouter.
      ValueProvider storageBound = this.storageBoundProvider;
      List omidCollections = new ArrayList<>(1);
      omidCollections.add(component.omidCollection);
      omidEntries.add(this.clockTimerProvider);
      omidEntries.add(omidRangeFactory);
      SetFactory omidSetFactory = new SetFactory(omidEntries, omidCollections);
      omidSetProvider = Providers.memoize(new OmidSetFactory(omidSetFactory, this.requestProvider, 0));
      // Not memoized; it wraps omidSetProvider and becomes one of the listener factory entries.
      OmidSetWrapper omidSetWrapper = new OmidSetWrapper(omidSetProvider);
      ServiceStateFactory serviceStateFactory = new ServiceStateFactory(serviceProvider, defaultSwitch, 0);
      ListenerHolder holder;
      // The locals holder, trackedHolder and unitHolder all name this same instance.
      this.listenerHolder = holder = new ListenerHolder(listenerSet);
      this.listenerStateProvider = Providers.memoize(new ListenerStateFactory(this.listenerHolder, getter, 0));
      ListenerHolder trackedHolder = this.listenerHolder;
      // Links the extractor with listener state, and listener state in turn reads state through
      // stateGetter.
      ExtractorStateFactory extractorStateFactory = new ExtractorStateFactory(extractor, this.listenerStateProvider, 1);
      // Seven entries and three collections, with compositeListProvider among the collections.
      List listenerFactoryEntries = new ArrayList<>(7);
      List listenerFactoryCollections = new ArrayList<>(3);
      listenerFactoryEntries.add(this.component.listenerEntry);
      listenerFactoryEntries.add(this.component.listenerExtraEntry);
      listenerFactoryCollections.add(this.component.listenerCollection);
      listenerFactoryCollections.add(this.component.listenerExtraCollection);
      listenerFactoryCollections.add(compositeListProvider);
      listenerFactoryEntries.add(pairedProvider);
      listenerFactoryEntries.add(clockWatcherProvider);
      listenerFactoryEntries.add(omidSetWrapper);
      listenerFactoryEntries.add(serviceStateFactory);
      listenerFactoryEntries.add(extractorStateFactory);
      SetFactory listenerFactorySet = new SetFactory(listenerFactoryEntries, listenerFactoryCollections);
      ValueProvider listenerFactory;
      // listenerFactory aliases this field and is what AggregateFactory receives.
      listenerFactoryProvider = listenerFactory = Providers.memoize(new TypedFactory(listenerFactorySet, 1));
      ValueProvider loaderConfig = this.registry.configProvider;
      configLoaderProvider = Providers.memoize(new ConfigLoaderFactory(this.requestProvider, loaderConfig, 0));
      ConfigSwitchFactory configSwitchFactory = new ConfigSwitchFactory(configLoaderProvider, defaultSwitch, 0);
      List configEntries = new ArrayList<>(1);
      List configCollections = new ArrayList<>(1);
      configCollections.add(this.component.configCollection);
      configEntries.add(configSwitchFactory);
      SetFactory configSetFactory = new SetFactory(configEntries, configCollections);
      configSetProvider = Providers.memoize(new SetWrapperFactory(configSetFactory, 1));
      ValueProvider rangeClock = this.registry.clockProvider;
      // RangeFactory appears twice: here with defaults and the clock, and earlier with the OMID
      // session and defaultSwitch.
      clockRangeProvider = Providers.memoize(new RangeFactory(defaults, rangeClock, 1));
      List queueEntries = new ArrayList<>(1);
      List queueCollections = new ArrayList<>(1);
      queueCollections.add(this.component.clockCollection);
      queueEntries.add(clockRangeProvider);
      SetFactory queueSetFactory = new SetFactory(queueEntries, queueCollections);
      ValueProvider queue;
      // queue aliases queueProvider; AggregateFactory gets the local, and the secondary presenter
      // gets the field.
      this.queueProvider = queue = Providers.memoize(new QueueFactory(queueSetFactory, 1));
      // rendererLoader is the copy of rendererLoaderProvider taken earlier, so prefsRenderer and
      // prefsLoader share one renderer loader and the builder's Prefs.
      prefsRendererProvider = Providers.memoize(new PrefsRendererFactory(prefs, rendererLoader, 1));
      ServiceQueueFactory serviceQueueFactory = new ServiceQueueFactory(serviceProvider, defaultSwitch, 0);
      // Six entries (four from the component, then prefsRendererProvider and serviceQueueFactory)
      // and three component collections.
      List rendererEntries = new ArrayList<>(6);
      List rendererCollections = new ArrayList<>(3);
      rendererEntries.add(this.component.rendererEntry);
      rendererEntries.add(this.component.rendererExtraEntry);
      rendererEntries.add(this.component.rendererFallbackEntry);
      rendererCollections.add(this.component.rendererCollection);
      rendererCollections.add(this.component.rendererExtraCollection);
      rendererCollections.add(this.component.rendererFallbackCollection);
      rendererEntries.add(this.component.rendererOverrideEntry);
      rendererEntries.add(prefsRendererProvider);
      rendererEntries.add(serviceQueueFactory);
      SetFactory rendererSetFactory = new SetFactory(rendererEntries, rendererCollections);
      // SelectorFactory here takes the renderer set, while its earlier use takes 2 and
      // listenerSet.
      rendererSetProvider = Providers.memoize(new SelectorFactory(0, rendererSetFactory));
      this.serviceListProvider = Providers.memoize(new ServiceListFactory(serviceSetProvider, 0));
      // Reads the service list, which comes from serviceSetProvider, so the service entries also
      // feed the event set.
      PrefsListFactory prefsListFactory = new PrefsListFactory(prefs, this.serviceListProvider);
      ValueProvider eventClock = this.registry.clockProvider;
      this.clockEventProvider = Providers.memoize(new ClockEventFactory(defaults, eventClock));
      List eventEntries = new ArrayList<>(2);
      List eventCollections = new ArrayList<>(1);
      eventCollections.add(this.component.eventCollection);
      eventEntries.add(prefsListFactory);
      eventEntries.add(this.clockEventProvider);
      SetFactory eventSetFactory = new SetFactory(eventEntries, eventCollections);
      eventSetProvider = Providers.memoize(new EventSetFactory(0, eventSetFactory));
      // Collections.emptyList() is immutable and throws UnsupportedOperationException on add.
      // Giving the report set an entry therefore needs a mutable list here, and the same holds for
      // the empty lists used by the storage, router and composite sets.
      List reportEntries = Collections.emptyList();
      List reportCollections = new ArrayList<>(1);
      reportCollections.add(this.component.reportCollection);
      SetFactory reportSetFactory = new SetFactory(reportEntries, reportCollections);
      this.reportSetProvider = Providers.memoize(new ReportSetFactory(reportSetFactory));
      ValueProvider storageBoundRef;
      storagePairProvider = Providers.memoize(new StoragePairFactory(storageBoundRef = storageBound, sdkBoundProvider, 0));
      List storageEntries = new ArrayList<>(1);
      List storageCollections = Collections.emptyList();
      storageEntries.add(storagePairProvider);
      SetFactory storageSetFactory = new SetFactory(storageEntries, storageCollections);
      storageSetProvider = Providers.memoize(new StorageSetFactory(storageSetFactory, 0));
      ValueProvider valueClock = this.registry.clockProvider;
      clockValueProvider = Providers.memoize(new ClockValueFactory(defaults, valueClock));
      ServiceNotifierFactory serviceNotifierFactory = new ServiceNotifierFactory(serviceProvider, defaultSwitch, 1);
      List observerEntries = new ArrayList<>(2);
      List observerCollections = new ArrayList<>(1);
      observerCollections.add(this.component.observerCollection);
      observerEntries.add(clockValueProvider);
      observerEntries.add(serviceNotifierFactory);
      SetFactory observerSetFactory = new SetFactory(observerEntries, observerCollections);
      // The observer set is not memoized on its own; it enters the graph only through
      // RouterSetFactory, together with the router set and the registry handler.
      EventObserverFactory eventObserverFactory = new EventObserverFactory(observerSetFactory);
      routerProvider = Providers.memoize(new ClickRouter(storageBoundRef, defaultSwitch, sdkBoundProvider, 1));
      List routerEntries = new ArrayList<>(1);
      List routerCollections = Collections.emptyList();
      routerEntries.add(routerProvider);
      SetFactory routerSetFactory = new SetFactory(routerEntries, routerCollections);
      ValueProvider routerHandler = this.registry.handlerProvider;
      routerSetProvider = Providers.memoize(new RouterSetFactory(eventObserverFactory, routerSetFactory, routerHandler, 0));
      // Another wrapper over the raw request, shared by UnitFactory and the three lazy factories
      // that take paramsProvider.
      RequestParamsProvider paramsProvider = new RequestParamsProvider(request);
      AdRendererComponent unitComponent = this.component;
      ValueProvider unitDefaults = unitComponent.unitDefaults;
      ValueProvider unitConfig = unitComponent.unitConfig;
      UnitFactory unitFactory = new UnitFactory(this.requestProvider, paramsProvider, unitDefaults, extrasProvider, unitConfig);
      List viewOptionsEntries = new ArrayList<>(1);
      List viewOptionsCollections = new ArrayList<>(1);
      viewOptionsCollections.add(this.component.viewOptionsCollection);
      viewOptionsEntries.add(this.component.viewOptionsEntry);
      SetFactory viewOptionsSetFactory = new SetFactory(viewOptionsEntries, viewOptionsCollections);
      ViewOptionsFactory viewOptionsFactory = new ViewOptionsFactory(viewOptionsSetFactory);
      OptionsProvider optionsProvider = this.component.optionsProvider;
      // Stays unmemoized, and TaskFactory is its only consumer. It combines targeting, request,
      // listener set, renderer set, options, unit, native defaults and view options.
      RequestManagerFactory requestManagerFactory = new RequestManagerFactory(this.targetingProvider, this.requestProvider, listenerSetProvider, rendererSetProvider, optionsProvider,
            unitFactory, this.nativeDefaultsProvider, viewOptionsFactory);
      ExtractorTracker tracker;
      // One ExtractorTracker, under two local names, is shared by ExecutorBoundFactory,
      // AggregateFactory, VisibilityFactory and BindingFactory.
      ExtractorTracker extractorTracker = tracker = new ExtractorTracker(extractor);
      ValueProvider trackerExecutor = this.registry.executorProvider;
      ValueProvider executorBound;
      executorBoundProvider = executorBound = Providers.memoize(new ExecutorBoundFactory(extractorTracker, trackerExecutor, 0));
      this.compositeListenerProvider = Providers.memoize(new CompositeListenerFactory(this.compositeProvider, defaultSwitch, this.loaderProvider, 1));
      List compositeEntries = Collections.emptyList();
      List compositeCollections = new ArrayList<>(2);
      compositeCollections.add(this.component.compositeListenerCollection);
      compositeCollections.add(this.compositeListenerProvider);
      SetFactory compositeSetFactory = new SetFactory(compositeEntries, compositeCollections);
      ValueProvider boundRenderer = this.component.rendererProvider;
      ValueProvider rendererBound;
      // PairFactory here takes the component renderer, the composite set and the request, unlike
      // its earlier use with the storage, switch and SDK providers.
      this.rendererBoundProvider = rendererBound = Providers.memoize(new PairFactory(boundRenderer, compositeSetFactory, this.requestProvider, 1));
      AdRendererComponent aggregateComponent = this.component;
      ValueProvider aggregateRenderer = aggregateComponent.rendererProvider;
      WorkerScheduler workerScheduler = aggregateComponent.workerScheduler;
      ServiceRegistry aggregateRegistry = this.registry;
      ValueProvider aggregateWorker = aggregateRegistry.workerProvider;
      SessionProvider aggregateSession = aggregateRegistry.sessionProvider;
      RendererNotifier rendererNotifier = aggregateComponent.rendererNotifier;
      ValueProvider aggregateExecutor = aggregateRegistry.executorProvider;
      ValueProvider aggregateConfig = aggregateRegistry.configProvider;
      ValueProvider aggregateAdapterSource = aggregateComponent.adapterSource;
      // Takes eighteen inputs. The locals tracker, holder, listenerFactory, handlerSet, queue,
      // executorBound and rendererBound are objects built above under other names, not new
      // instances.
      aggregateProvider = Providers.memoize(new AggregateFactory(aggregateRenderer, workerScheduler, this.jsonSupplier, tracker, holder, aggregateWorker, listenerFactory, handlerSet, queue,
            this.requestProvider, aggregateSession, rendererNotifier, this.compositeProvider, executorBound, aggregateExecutor, rendererBound, aggregateConfig, aggregateAdapterSource));
      AggregateHolder aggregateHolder;
      // aggregateHolder and visibleAggregate name one AggregateHolder, which is given to both
      // VisibilityFactory and TaskFactory.
      AggregateHolder visibleAggregate = aggregateHolder = new AggregateHolder(aggregateProvider);
      SessionProvider boundSession = this.registry.sessionProvider;
      sessionBoundProvider = Providers.memoize(new SessionBoundFactory(boundSession, typeFactory, 1));
      ServiceRegistry timingRegistry = this.registry;
      ValueProvider timingClock = timingRegistry.clockProvider;
      ValueProvider timingRenderer = this.component.rendererProvider;
      ValueProvider timingExecutor = timingRegistry.executorProvider;
      // timingProvider is consumed by VisibilityFactory and TimingResultFactory.
      timingProvider = Providers.memoize(new TimingFactory(sessionBoundProvider, timingClock, timingRenderer, timingExecutor));
      AdRendererComponent visibilityComponent = this.component;
      ValueProvider visibilitySource = visibilityComponent.visibilitySource;
      VisibilityFactory visibilityFactory = new VisibilityFactory(visibilitySource, extractorTracker, timingProvider, visibleAggregate, 1);
      ValueProvider bindingSource = visibilityComponent.visibilitySource;
      // This unmemoized BindingFactory reads visibilitySource and the extractor tracker; it is a
      // separate instance from the memoized BindingFactory over lazyHolder built below.
      BindingFactory bindingFactory = new BindingFactory(bindingSource, extractorTracker, 0);
      ListenerHolder unitHolder;
      // The inline assignment sets unitHolder to the shared ListenerHolder, which MediaUnit and
      // LazyBindingFactory then take.
      HolderTracker holderTracker = new HolderTracker(unitHolder = trackedHolder);
      ValueProvider holderTrackerRef;
      trackerProvider = holderTrackerRef = Providers.memoize(new TrackerFactory(holderTracker, 1));
      ServiceRegistry unitRegistry = this.registry;
      EventLogger eventLogger = unitRegistry.eventLogger;
      RendererNotifier unitNotifier = this.component.rendererNotifier;
      ValueProvider unitClock = unitRegistry.clockProvider;
      // Built directly, and this one MediaUnit is shared by ContextBindingFactory and TaskFactory.
      MediaUnit mediaUnit = new MediaUnit(eventLogger, unitNotifier, this.stateGetter, unitHolder, visibilityFactory, bindingFactory, unitClock, trackerProvider);
      // Must exist before the lazy binding, listener, state, holder-binding and context-binding
      // factories, which all capture it while its delegate is still unset.
      this.lazyHolder = new LazyHolder();
      ValueProvider lazyBinding;
      this.lazyBindingProvider = lazyBinding = Providers.memoize(new LazyBindingFactory(paramsProvider, this.lazyHolder, unitHolder));
      ValueProvider lazyListener;
      lazyListenerProvider = lazyListener = Providers.memoize(new LazyListenerFactory(paramsProvider, this.lazyHolder, this.listenerHolder));
      ValueProvider lazyState;
      lazyStateProvider = lazyState = Providers.memoize(new LazyStateFactory(paramsProvider, this.lazyHolder, this.listenerHolder));
      ValueProvider holderBinding;
      holderBindingProvider = holderBinding = Providers.memoize(new BindingFactory(this.lazyHolder, this.listenerHolder, 1));
      ContextProvider bindingContext = this.registry.contextProvider;
      ValueProvider contextBinding;
      contextBindingProvider = contextBinding = Providers.memoize(new ContextBindingFactory(bindingContext, this.listenerHolder, mediaUnit, this.lazyHolder, 1));
      ServiceRegistry taskRegistry = this.registry;
      ContextProvider formatContext = taskRegistry.contextProvider;
      AdRendererComponent taskComponent = this.component;
      RendererNotifier formatNotifier = taskComponent.rendererNotifier;
      FormatUpdater formatUpdater = new FormatUpdater(formatContext, formatNotifier);
      ValueProvider sessionClock = taskRegistry.clockProvider;
      WorkerScheduler taskScheduler = taskComponent.workerScheduler;
      ValueProvider taskWorker = taskRegistry.workerProvider;
      SessionProvider taskSession = taskRegistry.sessionProvider;
      ContextProvider taskContext = taskRegistry.contextProvider;
      ValueProvider registryTracker = taskRegistry.trackerProvider;
      // Takes nineteen inputs, including the five providers built with lazyHolder. Once
      // lazyHolder's delegate is set to this provider, the task provider and those five refer to
      // each other through the holder.
      ValueProvider sessionTask = Providers.memoize(new TaskFactory(requestManagerFactory, sessionClock, this.listenerHolder, aggregateHolder, mediaUnit, this.stateGetter, taskScheduler,
            lazyBinding, lazyListener, lazyState, holderBinding, contextBinding, formatUpdater, taskWorker, taskSession, taskContext, holderTrackerRef, this.omidSessionProvider,
            registryTracker));
      // The lazy holder can be bound only once.
      if (this.lazyHolder.delegate != null) {
         throw new IllegalStateException();
      }
      // sessionTask is stored in no field of this class, so lazyHolder.delegate is the only
      // reference the builder keeps to it.
      this.lazyHolder.delegate = sessionTask;
      AdRendererComponent presenterComponent = this.component;
      ValueProvider presenterConfig = presenterComponent.presenterConfig;
      ValueProvider presenterSource = presenterComponent.presenterSource;
      // Both presenter providers share the handler set, service set, event set, presenter config
      // and presenter source; the primary one also takes request and extras, and the secondary one
      // takes queueProvider.
      primaryPresenterProvider = Providers.memoize(new PrimaryPresenterFactory(handlerSetProvider, serviceSetProvider, presenterConfig, eventSetProvider, presenterSource,
            this.requestProvider, extrasProvider));
      ValueProvider taskRenderer = this.component.rendererProvider;
      rendererTaskProvider = Providers.memoize(new RendererTaskFactory(taskRenderer, this.requestProvider, 0));
      ValueProvider resultClock = this.registry.clockProvider;
      // Combines the registry clock, timingProvider and the renderer task built just above.
      timingResultProvider = Providers.memoize(new TimingResultFactory(resultClock, timingProvider, rendererTaskProvider, 0));
      AdRendererComponent secondaryComponent = this.component;
      ValueProvider secondaryConfig = secondaryComponent.presenterConfig;
      ValueProvider secondarySource = secondaryComponent.presenterSource;
      secondaryPresenterProvider = Providers.memoize(new SecondaryPresenterFactory(handlerSetProvider, serviceSetProvider, secondaryConfig, eventSetProvider, secondarySource,
            this.queueProvider));
   }

   /**
    * Casts the holder's value to StreamSession, so a value of any other type throws
    * ClassCastException here.
    */
   public final StreamSession getSession() {
      return (StreamSession) lazyHolder.get();
   }
}
