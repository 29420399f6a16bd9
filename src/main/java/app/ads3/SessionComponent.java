/*
 * Wires a session-scoped object graph and builds session configuration from it. The constructor
 * takes a ServiceRegistry, a ServiceRegistry3, an AdRequestWrapper, a SubscriptionFactory and a
 * BitFlags, and creates every Provider3 field in dependency order, passing earlier fields into
 * later factories. It combines groups of them through UnionSetSupplier instances, each built from
 * two lists. createSessionConfig reads several of those providers, plus fields of the repository,
 * dispatcher, scheduler, module and state, each time it is called. getSettings2, getOverlays and
 * getOutput each cast the value of one provider.
 */
package app.ads3;

import ads.client.AdListener;

import ads.client.AdRequest;
import android.content.Context;

import convert.ValueConverter;
import hashing.Hashers;
import app.device.Prefs;
import wiring.AdTypeProvider;
import wiring.SetBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class SessionComponent extends AbstractConfig2 {
  /**
   * Supplies the valueSupplier, sourceSupplier, clockProvider, contextProvider, syncProvider and
   * other providers used in wiring; createSessionConfig reads its bufferProvider and
   * schemaProvider.
   */
  public final ServiceRegistry module;
  /**
   * Supplies providers and collection sources for the sets built in the constructor;
   * createSessionConfig reads options.clock, options.initialEntries and its format, label, monitor
   * and default providers.
   */
  public final ServiceRegistry3 state;
  /**
   * One Prefs per component, shared by pageLoader, pageEvents and printBinding, so all three are
   * given the same instance.
   */
  public final Prefs eventBus;
  /**
   * createSessionConfig reads requestHandler, listener, adUnitId and getAdRequest from it; the
   * constructor also hands it to ResultProvider4, Holder and ProviderDelegate2.
   */
  public final AdRequestWrapper repository;
  /**
   * Passed to most of the bindings built in the constructor; createSessionConfig reads its timer
   * and sessionStore and calls createListenerSubscriptions on it.
   */
  public final SubscriptionFactory dispatcher;
  /**
   * Only its flags value is read, in createSessionConfig.
   */
  public final BitFlags scheduler;
  /**
   * Created here and handed only to mediaTracker's factory.
   */
  public final EventTracker registry;
  /**
   * Built once from the repository and passed to many factories, so they all share this
   * ResultProvider4.
   */
  public final ResultProvider4 controller;
  /**
   * Each Provider3 field is assigned once in the constructor. After construction,
   * createSessionConfig reads sessions, reporters, bridge, overlayState, storage, renderer and
   * eventDispatcher, and the getters read container, overlays and output; the rest serve as inputs
   * to other providers.
   */
  public final Provider3 pageList;
  public final Provider3 pageLoader;
  public final Provider3 settings;
  public final Provider3 theme;
  public final Provider3 navigation;
  public final Provider3 history;
  public final Provider3 errorHandler;
  public final Provider3 tabs;
  public final Provider3 sessionState;
  public final Provider3 sessions;
  public final Provider3 bridge;
  public final Provider3 toolbar;
  public final Provider3 downloads;
  public final Provider3 session;
  public final Provider3 browser;
  public final Provider3 preferences;
  public final Provider3 bookmarks;
  public final Provider3 menu;
  public final Provider3 window;
  public final Provider3 search;
  public final Provider3 tabState;
  public final Provider3 taskRunner;
  public final Provider3 overlays;
  public final Provider3 overlayState;
  public final Provider3 storage;
  public final Provider3 printing;
  public final Provider3 browserState;
  public final Provider3 appearance;
  public final Provider3 tabHistory;
  public final Provider3 configState;
  public final Provider3 configSet;
  public final Provider3 timing;
  public final Provider3 timingSet;
  public final Provider3 pageEvents;
  public final Provider3 reporters;
  public final Provider3 printQueue;
  public final Provider3 layout;
  public final Provider3 layoutSet;
  public final Provider3 extrasSet;
  public final Provider3 historyFilter;
  public final Provider3 filters;
  public final Provider3 scrolling;
  public final Provider3 renderer;
  public final Provider3 browserEvents;
  public final Provider3 eventDispatcher;
  public final Provider3 tabEvents;
  public final Provider3 tabListeners;
  public final Provider3 mediaCache;
  public final Provider3 mediaTracker;
  public final Provider3 bindings;
  public final Provider3 container;
  public final Provider3 sessionSummary;
  public final Provider3 sessionOutputs;
  public final Provider3 output;

  /**
   * Statements run in dependency order: a provider is created only after every field it is given.
   * Moving a field's assignment below its first use will not compile, because a blank final field
   * cannot be read before it is assigned.
   */
  public SessionComponent(
      ServiceRegistry moduleParam, ServiceRegistry3 stateParam,
      AdRequestWrapper repositoryParam, SubscriptionFactory dispatcherParam,
      BitFlags schedulerParam) {
    module = moduleParam;
    state = stateParam;
    eventBus = new Prefs();
    repository = repositoryParam;
    dispatcher = dispatcherParam;
    scheduler = schedulerParam;
    registry = new EventTracker();
    new ValueConverter();
    controller = new ResultProvider4(repositoryParam);
    pageList = Providers.create(
        new ProviderFactory5(stateParam.defaultProvider, controller, moduleParam.valueSupplier, 1));
    // pageLoader combines eventBus with pageList; it later becomes the one entry of sessionInputs.
    pageLoader = Providers.create(
        new ProviderCache(eventBus, pageList, 1));
    settings = Providers.create(
        new ProviderFactory36(moduleParam.sourceSupplier, 0));
    // theme is shared by navigation, sessionState, tabState and tabEvents.
    theme = Providers.create(
        new ValueProvider(1, controller));
    navigation = Providers.create(
        new ProviderFactory14(
            controller, moduleParam.sessionProvider, theme, DefaultHandlers.returnProvider));
    history = Providers.create(
        new ProviderFactory34(moduleParam.contextProvider, navigation, 0));
    // errorHandler depends on both navigation and settings, so both must exist first; tabs then
    // takes settings, history and errorHandler together.
    errorHandler = Providers.create(
        new ProviderSwitch1(navigation, settings, Hashers.hasher, 0));
    tabs = Providers.create(
        new ServiceProvider(
            settings, history, moduleParam.clockProvider, errorHandler,
            moduleParam.storageProvider));
    sessionState = Providers.create(
        new MultiProvider(tabs, DefaultHandlers.switchProvider, theme, 0));
    int loadMarker = UnionSetSupplier.defaultFlags;
    // Each set is built from single providers and from providers of whole collections.
    List sessionInputs = new ArrayList<>(1);
    // Capacities match the adds that follow: one entry in the first list (pageLoader) and three in
    // the second (sessionHooks, sessionExtras, sessionState). An ArrayList grows past its
    // capacity, so a wrong number only changes sizing.
    List sessionCollections = new ArrayList<>(3);
    sessionCollections.add(stateParam.sessionHooks);
    sessionCollections.add(stateParam.sessionExtras);
    sessionInputs.add(pageLoader);
    sessionCollections.add(sessionState);
    UnionSetSupplier sessionSet = new UnionSetSupplier(sessionInputs, sessionCollections);
    sessions = Providers.create(new ProviderFactory7(1, sessionSet));
    // bridge is shared by seven factories (toolbar, menu, window, appearance, timing, layout,
    // scrolling) and is also read in createSessionConfig.
    bridge = Providers.create(Sequences.sequence);
    toolbar = Providers.create(
        new ToolbarFactory(bridge, moduleParam.clockProvider, 0));
    // holder is passed to session, browser and preferences; delegate goes only to downloads.
    Holder holder = new Holder(repositoryParam);
    ProviderDelegate2 delegate = new ProviderDelegate2(repositoryParam);
    downloads = Providers.create(
        new ProviderFactory15(
            moduleParam.syncProvider, moduleParam.configProvider, controller, delegate,
            stateParam.rendererProvider));
    ObjectFactory objectFactory = new ObjectFactory(3, dispatcherParam);
    // executorSupplier is shared by session and taskRunner.
    ExecutorSupplier2 executorSupplier = new ExecutorSupplier2(dispatcherParam);
    // session takes thirteen arguments, some drawn from moduleParam and some from stateParam. It
    // is wrapped five times below: by sessionSwitch, sessionMode, sessionBinding, sessionEvents
    // and switchBinding, each with DefaultHandlers.switchProvider.
    session = Providers.create(
        new SwitchingProvider2(
            moduleParam.contextProvider, moduleParam.clockProvider, moduleParam.cacheProvider,
            holder, controller, stateParam.taskSource, downloads,
            objectFactory, executorSupplier,
            moduleParam.permissions, stateParam.notificationSource, moduleParam.taskFactory,
            stateParam.rendererProvider));
    SessionSwitchFactory sessionSwitch =
        new SessionSwitchFactory(session, DefaultHandlers.switchProvider, 0);
    browser = Providers.create(
        new ProviderFactory35(
            moduleParam.contextProvider, moduleParam.statusProvider, moduleParam.bufferProvider,
            holder, controller, moduleParam.syncProvider, 0));
    preferences = Providers.create(
        new ProviderFactory18(
            moduleParam.contextProvider, moduleParam.statusProvider, holder,
            controller, moduleParam.syncProvider, moduleParam.schemaProvider,
            stateParam.preferenceSource, 0));
    // browser and preferences are paired again in browserState, historyFilter and browserEvents,
    // so those four providers all depend on the same two.
    bookmarks = Providers.create(new ChoiceProvider2(browser, preferences, 0));
    menu = Providers.create(
        new ProviderFactory23(bridge, moduleParam.clockProvider));
    window = Providers.create(
        new ProviderFactory24(bridge, moduleParam.clockProvider, 0));
    List searchInputs = new ArrayList<>(1);
    List searchCollections = new ArrayList<>(1);
    searchCollections.add(stateParam.searchExtras);
    searchInputs.add(window);
    UnionSetSupplier searchSet = new UnionSetSupplier(searchInputs, searchCollections);
    // search takes the union of window and stateParam.searchExtras; its wrapper searchBinding ends
    // up in the overlay set.
    search = Providers.create(new ProviderFactory26(searchSet, controller, 0));
    SearchFactory searchBinding = new SearchFactory(search);
    SessionModeFactory sessionMode =
        new SessionModeFactory(session, DefaultHandlers.switchProvider, 0);
    tabState = Providers.create(
        new TabStateFactory(tabs, DefaultHandlers.switchProvider, theme, 0));
    taskRunner = Providers.create(
        new TaskRunnerFactory(
            moduleParam.contextProvider, executorSupplier, controller,
            moduleParam.sessionProvider, ThreadPools.defaultExecutor));
    // taskRunner is wrapped with dispatcherParam three times: here, in TaskBinding for reporters,
    // and in ModeBinding for the layout set.
    TaskRunnerBinding taskRunnerBinding = new TaskRunnerBinding(dispatcherParam, taskRunner);
    // Seven first-list entries (overlayInput, overlayOutput, bookmarks, menu, searchBinding,
    // sessionMode, taskRunnerBinding) and three second-list entries (overlayDefaults,
    // overlayExtras, tabState) match the capacities 7 and 3.
    List overlayInputs = new ArrayList<>(7);
    List overlayCollections = new ArrayList<>(3);
    overlayInputs.add(stateParam.overlayInput);
    overlayInputs.add(stateParam.overlayOutput);
    overlayCollections.add(stateParam.overlayDefaults);
    overlayCollections.add(stateParam.overlayExtras);
    overlayInputs.add(bookmarks);
    overlayInputs.add(menu);
    overlayInputs.add(searchBinding);
    overlayInputs.add(sessionMode);
    overlayCollections.add(tabState);
    overlayInputs.add(taskRunnerBinding);
    UnionSetSupplier overlaySet = new UnionSetSupplier(overlayInputs, overlayCollections);
    overlays = Providers.create(new SetBinding(overlaySet, 1));
    // overlayState is built from overlays and feeds four bindings (overlayBinding, overlayFilter,
    // overlayEvents, overlayListeners). createSessionConfig also reads it as an EventCallback.
    overlayState = Providers.create(
        new OverlayStateFactory(
            overlays, controller, moduleParam.cacheProvider, DefaultHandlers.switchProvider, 1));
    OverlayBinding overlayBinding = new OverlayBinding(dispatcherParam, overlayState, 1);
    StorageLoader storageLoader =
        new StorageLoader(moduleParam.contextProvider, stateParam.scheduler);
    StorageReader storageReader = new StorageReader(dispatcherParam);
    storage = Providers.create(
        new StorageFactory(
            storageLoader, moduleParam.contextProvider, moduleParam.fileProvider, storageReader,
            ThreadPools.defaultExecutor));
    StorageBinding storageBinding = new StorageBinding(dispatcherParam, storage, 0);
    // Four first-list entries (printInput, toolbar, sessionSwitch, storageBinding) and three
    // second-list entries (printDefaults, printExtras, overlayBinding), matching capacities 4 and
    // 3.
    List printInputs = new ArrayList<>(4);
    List printCollections = new ArrayList<>(3);
    printInputs.add(stateParam.printInput);
    printCollections.add(stateParam.printDefaults);
    printCollections.add(stateParam.printExtras);
    printInputs.add(toolbar);
    printInputs.add(sessionSwitch);
    printCollections.add(overlayBinding);
    printInputs.add(storageBinding);
    UnionSetSupplier printSet = new UnionSetSupplier(printInputs, printCollections);
    // printing is read twice: by printQueue below and by the container.
    printing = Providers.create(new SetCollector(printSet, 0));
    browserState = Providers.create(
        new ProviderFactory31(browser, DefaultHandlers.switchProvider, preferences, 0));
    appearance = Providers.create(
        new PairFactory(bridge, moduleParam.clockProvider, 0));
    SessionBinding sessionBinding =
        new SessionBinding(session, DefaultHandlers.switchProvider, 0);
    // Five first-list entries (historyInput, historyOutput, browserState, appearance,
    // sessionBinding) and two second-list entries (historyDefaults, historyExtras).
    List historyInputs = new ArrayList<>(5);
    List historyCollections = new ArrayList<>(2);
    historyInputs.add(stateParam.historyInput);
    historyInputs.add(stateParam.historyOutput);
    historyCollections.add(stateParam.historyDefaults);
    historyCollections.add(stateParam.historyExtras);
    historyInputs.add(browserState);
    historyInputs.add(appearance);
    historyInputs.add(sessionBinding);
    UnionSetSupplier historySet = new UnionSetSupplier(historyInputs, historyCollections);
    tabHistory = Providers.create(new HistorySetFactory(historySet, 2));
    configState = Providers.create(
        new ConfigStateFactory(controller, moduleParam.configProvider, 0));
    // ModeBinding is built here from configState and a switch provider, and at the layout set from
    // dispatcherParam and taskRunner; the two objects take different arguments.
    ModeBinding configBinding =
        new ModeBinding(configState, DefaultHandlers.switchProvider, 0);
    List configInputs = new ArrayList<>(1);
    List configCollections = new ArrayList<>(1);
    configCollections.add(stateParam.configExtras);
    configInputs.add(configBinding);
    UnionSetSupplier configSetSupplier = new UnionSetSupplier(configInputs, configCollections);
    configSet = Providers.create(new SetCollector(configSetSupplier, 1));
    timing = Providers.create(
        new TimingFactory(bridge, moduleParam.clockProvider, 1));
    List timingInputs = new ArrayList<>(1);
    List timingCollections = new ArrayList<>(1);
    timingCollections.add(stateParam.timingExtras);
    timingInputs.add(timing);
    UnionSetSupplier timingSetSupplier = new UnionSetSupplier(timingInputs, timingCollections);
    timingSet = Providers.create(new TimingSetFactory(timingSetSupplier, 1));
    pageEvents = Providers.create(
        new PageEventFactory2(eventBus, pageList, 1));
    SessionEventBinding sessionEvents =
        new SessionEventBinding(session, DefaultHandlers.switchProvider, 0);
    TaskBinding taskBinding = new TaskBinding(dispatcherParam, taskRunner);
    // requestBinding is of type SessionSwitch, while the local named sessionSwitch above is a
    // SessionSwitchFactory; the names do not line up with the types.
    SessionSwitch requestBinding =
        new SessionSwitch(
            stateParam.defaultProvider, moduleParam.sessionProvider,
            controller, stateParam.scheduler);
    // Eight first-list entries (four from stateParam, then pageEvents, sessionEvents, taskBinding,
    // requestBinding) and three second-list entries, matching capacities 8 and 3.
    List reporterInputs = new ArrayList<>(8);
    List reporterCollections = new ArrayList<>(3);
    reporterInputs.add(stateParam.primaryReporter);
    reporterInputs.add(stateParam.secondaryReporter);
    reporterInputs.add(stateParam.fallbackReporter);
    reporterCollections.add(stateParam.reporterDefaults);
    reporterCollections.add(stateParam.reporterPlugins);
    reporterCollections.add(stateParam.reporterExtras);
    reporterInputs.add(stateParam.extraReporter);
    reporterInputs.add(pageEvents);
    reporterInputs.add(sessionEvents);
    reporterInputs.add(taskBinding);
    reporterInputs.add(requestBinding);
    UnionSetSupplier reporterSet = new UnionSetSupplier(reporterInputs, reporterCollections);
    reporters = Providers.create(new SetProviderFactory(0, reporterSet));
    printQueue = Providers.create(new QueueFactory2(printing, 0));
    // printBinding chains eventBus and printQueue, which itself wraps printing; it enters the
    // layout set as a first-list entry.
    ProviderFactory20 printBinding = new ProviderFactory20(eventBus, printQueue);
    layout = Providers.create(
        new ProviderFactory21(bridge, moduleParam.clockProvider));
    ModeBinding taskModeBinding = new ModeBinding(dispatcherParam, taskRunner);
    List layoutInputs = new ArrayList<>(3);
    List layoutCollections = new ArrayList<>(1);
    layoutCollections.add(stateParam.layoutExtras);
    layoutInputs.add(printBinding);
    layoutInputs.add(layout);
    layoutInputs.add(taskModeBinding);
    UnionSetSupplier layoutSetSupplier = new UnionSetSupplier(layoutInputs, layoutCollections);
    // layoutSet is read twice: by the container and by output at the end.
    layoutSet = Providers.create(new ProviderFactory2(0, layoutSetSupplier));
    // Collections.emptyList() is immutable, so calling add on extrasInputs would throw
    // UnsupportedOperationException; the same holds for browserEventCollections and listenerInputs
    // below.
    List extrasInputs = Collections.emptyList();
    List extrasCollections = new ArrayList<>(1);
    extrasCollections.add(stateParam.extrasSource);
    UnionSetSupplier extrasSupplier = new UnionSetSupplier(extrasInputs, extrasCollections);
    extrasSet = Providers.create(new ExtrasSetFactory(extrasSupplier));
    historyFilter = Providers.create(
        new HistoryFilterFactory(browser, preferences, 0));
    OverlayFilterBinding overlayFilter =
        new OverlayFilterBinding(dispatcherParam, overlayState, 1);
    List filterInputs = new ArrayList<>(1);
    List filterCollections = new ArrayList<>(1);
    filterInputs.add(historyFilter);
    filterCollections.add(overlayFilter);
    UnionSetSupplier filterSet = new UnionSetSupplier(filterInputs, filterCollections);
    filters = Providers.create(new FilterSetFactory(filterSet, 0));
    scrolling = Providers.create(
        new ScrollFactory(bridge, moduleParam.clockProvider));
    SwitchBinding switchBinding = new SwitchBinding(session, DefaultHandlers.switchProvider, 1);
    OverlayEventBinding overlayEvents = new OverlayEventBinding(dispatcherParam, overlayState, 1);
    // SessionModeFactory is reused here with contextProvider, rendererProvider and 4, unlike the
    // session-based sessionMode above. The resulting renderer feeds rendererBinding and
    // rendererListener and is read in createSessionConfig.
    renderer = Providers.create(
        new SessionModeFactory(moduleParam.contextProvider, stateParam.rendererProvider, 4));
    RendererBinding rendererBinding = new RendererBinding(dispatcherParam, renderer, 1);
    List eventInputs = new ArrayList<>(3);
    List eventCollections = new ArrayList<>(2);
    eventCollections.add(stateParam.eventExtras);
    eventInputs.add(scrolling);
    eventInputs.add(switchBinding);
    eventCollections.add(overlayEvents);
    eventInputs.add(rendererBinding);
    UnionSetSupplier eventSupplier = new UnionSetSupplier(eventInputs, eventCollections);
    // eventSet is passed directly to ProviderFactory29 rather than wrapped in Providers.create
    // first.
    EventSetFactory2 eventSet = new EventSetFactory2(eventSupplier);
    browserEvents = Providers.create(
        new AdTypeProvider(browser, DefaultHandlers.switchProvider, preferences, 1));
    List browserEventInputs = new ArrayList<>(1);
    List browserEventCollections = Collections.emptyList();
    browserEventInputs.add(browserEvents);
    UnionSetSupplier browserEventSet =
        new UnionSetSupplier(browserEventInputs, browserEventCollections);
    // eventDispatcher merges the event set (scrolling, switchBinding, rendererBinding,
    // eventExtras, overlayEvents) with the one-entry browserEventSet and the module cache
    // provider.
    eventDispatcher = Providers.create(
        new ProviderFactory29(eventSet, browserEventSet, moduleParam.cacheProvider, 0));
    tabEvents = Providers.create(
        new ProviderFactory30(tabs, DefaultHandlers.switchProvider, theme, 1));
    OverlayListenerBinding overlayListeners =
        new OverlayListenerBinding(dispatcherParam, overlayState, 2);
    List listenerInputs = Collections.emptyList();
    List listenerCollections = new ArrayList<>(3);
    listenerCollections.add(stateParam.listenerExtras);
    listenerCollections.add(tabEvents);
    listenerCollections.add(overlayListeners);
    UnionSetSupplier listenerSet = new UnionSetSupplier(listenerInputs, listenerCollections);
    // The listener set has only second-list entries: listenerExtras, tabEvents and
    // overlayListeners.
    tabListeners = Providers.create(
        new ProviderFactory31(stateParam.defaultProvider, listenerSet, controller, 1));
    // mediaCache is used twice: mediaTracker wraps it, and it is also passed to the container.
    mediaCache = Providers.create(
        new ProviderFactory19(
            stateParam.defaultProvider, moduleParam.sessionProvider, controller,
            moduleParam.mediaStore));
    mediaTracker = Providers.create(
        new ProviderFactory33(registry, stateParam.defaultProvider, mediaCache, 0));
    BindingValue clockBinding = new BindingValue(dispatcherParam, moduleParam.clockProvider);
    List bindingInputs = new ArrayList<>(1);
    List bindingCollections = new ArrayList<>(1);
    bindingCollections.add(stateParam.bindingExtras);
    bindingInputs.add(clockBinding);
    UnionSetSupplier bindingSet = new UnionSetSupplier(bindingInputs, bindingCollections);
    bindings = Providers.create(new ProviderFactory32(bindingSet, 0));
    // The arguments must follow ExecutorProvider5's parameter order. Many are of the same type, so
    // swapping two of them still compiles and silently wires the wrong provider.
    container = Providers.create(
        new ExecutorProvider5(
            tabHistory, printing, stateParam.containerExtras, layoutSet,
            stateParam.containerDefaults, moduleParam.clockProvider, tabListeners, tabs,
            mediaTracker, mediaCache, moduleParam.permissions, bindings,
            moduleParam.syncProvider, moduleParam.configProvider, moduleParam.bufferProvider,
            moduleParam.schemaProvider, timingSet));
    // sessionSummary wraps sessions, so it shares the union of pageLoader, sessionHooks,
    // sessionExtras and sessionState.
    sessionSummary = Providers.create(new SetBinding(sessions, 3));
    SummaryBinding summaryBinding = new SummaryBinding(sessionSummary, 0);
    RendererListenerBinding rendererListener =
        new RendererListenerBinding(dispatcherParam, renderer, 1);
    List outputInputs = new ArrayList<>(1);
    List outputCollections = new ArrayList<>(1);
    outputCollections.add(summaryBinding);
    outputInputs.add(rendererListener);
    UnionSetSupplier outputSet = new UnionSetSupplier(outputInputs, outputCollections);
    sessionOutputs = Providers.create(new QueueFactory2(outputSet, 1));
    // output pairs the layout set with sessionOutputs, which joins rendererListener and
    // summaryBinding.
    output = Providers.create(new PairFactory(layoutSet, sessionOutputs, 1));
  }

  /**
   * Builds a new SessionConfig on each call from the current provider values. Values cast from the
   * repository and the dispatcher go through Preconditions.checkNotNull before they are passed on.
   */
  @Override
  public final SessionConfig createSessionConfig() {
    // A cast accepts null, so a null requestHandler passes the cast and is caught only by the
    // checkNotNull call that follows.
    RequestHandler requestHandler = (RequestHandler) repository.requestHandler;
    Preconditions.checkNotNull(requestHandler);
    AdListener listener = (AdListener) repository.listener;
    Preconditions.checkNotNull(listener);
    SessionSet sessionSet = (SessionSet) sessions.get();
    ReporterSet reporterSet = (ReporterSet) reporters.get();
    // clock is read straight from state.options, not through a provider, and goes only to
    // AdSession2.
    Clock clock = state.options.clock;
    // Reads the same repository field as listener above. It is checked again here before it goes
    // into RequestInfo2.
    AdListener infoListener = (AdListener) repository.listener;
    Preconditions.checkNotNull(infoListener);
    // adUnitId, formatter, adRequest and label reach RequestInfo2 with no null check of their own.
    String adUnitId = (String) repository.adUnitId;
    Formatter formatter = (Formatter) state.formatProvider.get();
    AdRequest adRequest = repository.getAdRequest();
    String label = (String) state.labelProvider.get();
    RequestInfo2 requestInfo = new RequestInfo2(infoListener, adUnitId, formatter, adRequest, label);
    Bridge bridgeValue = (Bridge) bridge.get();
    int loadMarker = TaskSet.sizeHint;
    // The lane set holds state.options.initialEntries followed by one ExecutorTask that pairs the
    // monitor with ThreadPools.defaultExecutor.
    TaskSetBuilder laneBuilder = new TaskSetBuilder(2);
    laneBuilder.addAll(state.options.initialEntries);
    Monitor monitor = (Monitor) state.monitorProvider.get();
    ExecutorKey primaryLane = ThreadPools.defaultExecutor;
    Preconditions.checkNotNull(primaryLane);
    laneBuilder.add(new ExecutorTask(monitor, primaryLane));
    TaskSet lanes = laneBuilder.build();
    LaneSet laneSet = new LaneSet(lanes);
    AdSession2 adSession = new AdSession2(
        requestHandler, listener, sessionSet, reporterSet, clock, requestInfo, bridgeValue, laneSet);
    // context, timeline and flags are read directly from state, dispatcher and scheduler and go
    // unchanged into SessionConfig.
    Context context = (Context) state.defaultProvider.get();
    AdWebView timeline = dispatcher.timer;
    int flags = scheduler.flags;
    Buffer buffer = (Buffer) module.bufferProvider.get();
    // requestHandler is read a second time for BufferBinding and checked again, as listener was.
    RequestHandler bufferHandler = (RequestHandler) repository.requestHandler;
    Preconditions.checkNotNull(bufferHandler);
    Schema schema = (Schema) module.schemaProvider.get();
    BufferBinding bufferBinding = new BufferBinding(buffer, bufferHandler, schema);
    ContextHolder2 tracker = dispatcher.sessionStore;
    Preconditions.checkNotNull(tracker);
    TaskSetBuilder groupBuilder = new TaskSetBuilder(3);
    // overlayState's value must be an EventCallback, or the cast throws ClassCastException. The
    // returned subscription set is checked and then added before the two task entries.
    Set listeners = dispatcher.createListenerSubscriptions((EventCallback) overlayState.get());
    Preconditions.checkNotNull(listeners);
    groupBuilder.addAll(listeners);
    Storage storageValue = (Storage) storage.get();
    // Storage and renderer share ThreadPools.inlineExecutor, unlike the monitor task, which uses
    // defaultExecutor; the group ends up with the listener set plus these two entries.
    ExecutorKey secondaryLane = ThreadPools.inlineExecutor;
    groupBuilder.add(new ExecutorTask(storageValue, secondaryLane));
    Renderer rendererValue = (Renderer) renderer.get();
    groupBuilder.add(new ExecutorTask(rendererValue, secondaryLane));
    TaskSet groups = groupBuilder.build();
    LaneGroup laneGroup = new LaneGroup(groups);
    EventDispatcher eventDispatcherValue = (EventDispatcher) eventDispatcher.get();
    // The argument order (session, context, timeline, flags, buffer binding, tracker, lane group,
    // dispatcher) must match SessionConfig's constructor.
    return new SessionConfig(
        adSession, context, timeline, flags, bufferBinding, tracker, laneGroup,
        eventDispatcherValue);
  }

  /**
   * Returns the container built from the many providers passed to ExecutorProvider5.
   */
  public final ComponentContainer getSettings2() {
    // Throws ClassCastException if container yields anything other than a ComponentContainer.
    return (ComponentContainer) container.get();
  }

  /**
   * Returns the value of overlays, a SetBinding over the ten-member overlay union, cast to
   * OverlaySet.
   */
  @Override
  public final OverlaySet getOverlays() {
    return (OverlaySet) overlays.get();
  }

  /**
   * Returns the value of output, the pair of layoutSet and sessionOutputs, cast to Output.
   */
  @Override
  public final Output getOutput() {
    return (Output) output.get();
  }
}
