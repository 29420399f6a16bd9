/*
 * Assembles a graph of providers for one ad request and exposes values read from it. The inputs
 * are a ServiceRegistry, a RenderComponent, the request wrapper and the ad request. The
 * constructor builds each provider after the ones it depends on and wraps most of them with
 * Providers.memoize. It also merges groups of providers into UnionSetSupplier sets, which are
 * wrapped again. The methods then call get on those providers: requestData builds an ordered task
 * list, startableCallbacks and callbackGroup pass the same ten values into two holder types, and
 * getSwitch gathers request details, views and executors into a NativeAdRenderer.
 */
package v4;

import app.ads3.ClientProvider;
import app.ads3.CombinedSetProvider;
import app.ads3.ProviderDelegate;
import app.ads3.RenderProvider;
import app.ads3.SignalsProvider;
import app.ads3.SchedulerProvider;
import app.ads3.ThreadPool;
import app.ads3.ViewClickTracker;
import app.ads3.AdResponse;
import app.ads3.AdSnapshot;
import app.ads3.ClientInfo;
import app.ads3.ClockHolder;
import app.ads3.ComponentContainer;
import app.ads3.CompositeListener;
import app.ads3.Logger2;
import app.ads3.ResponseTasks;
import app.ads3.RoType;
import app.ads3.SetBackedCollection2;
import app.ads3.SetDelegate;
import app.ads3.SetHolder;
import app.ads3.SetWrapper2;
import app.ads3.SettingsProvider2;
import app.ads3.StateListenerSet;
import app.ads3.StaticTaskRunner;
import app.ads3.ViewTracker2;
import app.ads3.ViewabilityTracker;
import app.ads3.ListHolder2;
import app.ads3.NativeAdRenderer;
import app.ads3.SizeSpec;
import app.ads3.SwitchableProvider;
import app.ads3.UpdatePayload;
import app.ads3.RenderComponent;
import app.ads3.ResourceProvider;
import app.ads3.ServiceRegistry;


import app.ads3.AdWebView;

import app.ads3.DualListHolder;
import app.ads3.AppServiceImpl;
import app.ads3.BaseAdRequest;
import app.ads3.KeyParameters;
import app.ads3.AdRequestInfo2;
import app.ads3.Holder;
import app.ads3.AdRequestWrapper;
import ads.client.AdRequest;
import app.ads3.ExecutorKey;
import android.content.Context;
import android.view.View;

import common.CaseHelper;
import convert.ValueConverter;
import app.ads3.LazyValue;
import app.ads3.ListBuilder;
import app.ads3.Preconditions;
import app.ads3.Providers;
import app.device.Prefs;
import factory.TripleFactory;
import ads.click.TypedFactory;
import listener.ListenerBuilder;

import app.ads3.AdComponents;
import app.ads3.ConfigStoreTask;
import app.ads3.ContextProvider2;
import app.ads3.DefaultSettings;
import events.EventSets;
import app.ads3.ExecutorTask;
import app.ads3.FullComponentsProvider;
import app.ads3.ListenerSetDispatcher;
import app.ads3.MediationAdRequest;
import app.ads3.MultiProvider;
import app.ads3.OneShotSet;
import app.ads3.Provider3;
import app.ads3.ProviderAdapter;
import app.ads3.ProviderFactory10;
import app.ads3.ProviderFactory13;
import app.ads3.ProviderFactory2;
import app.ads3.ProviderFactory3;
import app.ads3.ProviderFactory5;
import app.ads3.ProviderFactory7;
import app.ads3.ProviderSwitch;
import app.ads3.ProviderSwitch2;
import app.ads3.ProviderSwitch3;
import app.ads3.RequestInfo;
import app.ads3.ResultProvider4;
import app.ads3.ResultSupplier3;
import app.ads3.ScheduledTaskGroup;
import app.ads3.ServiceProvider;
import app.ads3.StartableCallbacks;
import app.ads3.StringSupplier;
import app.ads3.SwitchProvider;
import app.ads3.SwitchingProvider;
import app.ads3.ThreadPools;
import app.ads3.UnionSetSupplier;
import app.ads3.Utf8Sequences;
import app.ads3.ValueProvider;
import app.ads3.VersionInfo;
import app.ads3.ViewProvider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * All fields are final and assigned once in the constructor, so repeated method calls on one
 * instance read the same provider objects.
 */
public final class AdRequestComponent extends SwitchableProvider {
    public final ServiceRegistry registry;
    public final RenderComponent component;
    public final Prefs prefs;
    public final BaseAdRequest adRequest;
    public final AdRequestWrapper requestWrapper;
    /**
     * Created empty here and given only to SessionProvider.
     */
    public final ProviderHolder providerHolder;
    public final ResultProvider4 resultProvider;
    public final Provider3 sourceProvider;
    public final Provider3 activityProvider;
    public final Provider3 configProvider;
    public final Provider3 valueProvider;
    public final Provider3 mediaProvider;
    public final Provider3 gatewayProvider;
    public final Provider3 settingsProvider;
    public final Provider3 serviceProvider;
    public final Provider3 multiProvider;
    public final FontCache fontCache;
    public final Provider3 listHolderProvider;
    public final Provider3 encoderProvider;
    public final Provider3 encodedProvider;
    public final Holder holder;
    public final ProviderDelegate serviceHolder;
    public final Provider3 screenProvider;
    public final ViewProvider viewProvider;
    public final Provider3 pathProvider;
    public final Provider3 dispatcherProvider;
    public final Provider3 serviceFactoryProvider;
    public final Provider3 statusProvider;
    public final Provider3 cacheProvider;
    public final Provider3 encoderTaskProvider;
    public final Provider3 switchingProvider;
    public final Provider3 serviceSupplierProvider;
    public final Provider3 statusCacheProvider;
    public final Provider3 encoderFactoryProvider;
    public final Provider3 encoderSwitchProvider;
    public final Provider3 switchSetProvider;
    public final Provider3 typedServiceProvider;
    public final Provider3 typedProvider;
    public final Provider3 linkedProvider;
    public final Provider3 holderSetProvider;
    public final Provider3 switchEncoderProvider;
    public final Provider3 encoderSetProvider;
    public final Provider3 factoryEncoderProvider;
    public final Provider3 forwardingSetProvider;
    public final Provider3 backoffProvider;
    public final Provider3 activityTaskProvider;
    public final Provider3 dispatcherTaskProvider;
    public final Provider3 urlProvider;
    public final Provider3 urlSetProvider;
    public final Provider3 refreshProvider;
    public final Provider3 statusSetSourceProvider;
    public final Provider3 statusSetProvider;
    public final Provider3 encoderValueProvider;
    public final Provider3 tripleProvider;
    public final Provider3 serviceFinderProvider;
    /**
     * Created empty and passed to PollProvider before it has a delegate. The constructor later
     * points it at postedProvider, which wraps pollProvider through providerAdapter, so this
     * reference closes that loop without needing postedProvider first.
     */
    public final DeferredRef deferredRef;
    public final Provider3 clientProvider;
    public final Provider3 taskProvider;
    public final Provider3 internalProvider;
    public final Provider3 viewHolderProvider;
    public final Provider3 sessionProvider;
    public final Provider3 deviceSetProvider;
    public final Provider3 fullComponentsProvider;

    /**
     * Statement order follows dependencies: each provider is built from locals or fields assigned
     * above it. Moving a construction above one of its inputs will not compile, because Java
     * rejects reads of final fields and locals that are not yet definitely assigned.
     */
    public AdRequestComponent(ServiceRegistry registry, RenderComponent component, AdRequestWrapper requestWrapper, BaseAdRequest adRequest) {
        this.registry = registry;
        this.component = component;
        prefs = new Prefs();
        ListenerBuilder listenerBuilder = new ListenerBuilder();
        this.adRequest = adRequest;
        this.requestWrapper = requestWrapper;
        providerHolder = new ProviderHolder();
        new ValueConverter();
        this.resultProvider = new ResultProvider4(requestWrapper);
        Provider3 contextSource = component.contextStateSource;
        Provider3 sourceFactory = registry.sourceFactory;
        // The activity chain starts here: both activityProvider and activityTaskProvider take
        // prefs together with this provider.
        sourceProvider = Providers.memoize(new ProviderFactory5(contextSource, this.resultProvider, sourceFactory, 1));
        activityProvider = Providers.memoize(new ActivityProvider(prefs, sourceProvider, 1));
        Provider3 configSource = registry.configSource;
        // configProvider is needed by both settingsProvider and serviceProvider, so it is built
        // before either.
        this.configProvider = Providers.memoize(new ConfigProvider(configSource, 0));
        this.valueProvider = Providers.memoize(new ValueProvider(1, this.resultProvider));
        SchedulerProvider scheduler = registry.scheduler;
        SharedSource sharedSource = EventSets.sharedSource;
        // mediaProvider feeds both gatewayProvider and settingsProvider, which together with
        // configProvider are the inputs of serviceProvider.
        this.mediaProvider = Providers.memoize(new MediaProvider(this.resultProvider, scheduler, this.valueProvider, sharedSource));
        ContextProvider2 contextProvider = registry.contextProvider;
        gatewayProvider = Providers.memoize(new GatewayProvider(contextProvider, this.mediaProvider, 0));
        DefaultSettings defaultSettings = CaseHelper.defaultSettings;
        this.settingsProvider = Providers.memoize(new SettingsProvider(this.mediaProvider, this.configProvider, defaultSettings, 0));
        Provider3 executorSource = registry.executorProvider;
        Provider3 settingsSource = registry.settingsSource;
        // serviceProvider is shared by multiProvider, typedServiceProvider, taskProvider and
        // fullComponentsProvider, and createRecorder reads its value as a ThreadPool.
        this.serviceProvider = Providers.memoize(new ServiceProvider(this.configProvider, gatewayProvider, executorSource, this.settingsProvider, settingsSource));
        // The same default switch value is passed to eleven factories below, among them the path,
        // status, map, triple and task providers.
        SwitchDefault defaultSwitch = ProviderConstants.defaultSwitch;
        multiProvider = Providers.memoize(new MultiProvider(this.serviceProvider, defaultSwitch, this.valueProvider, 0));
        // One FontCache instance, built from adRequest, is shared by fontCacheFactory,
        // PathFactory, ServiceSupplierX and PollProvider.
        this.fontCache = new FontCache(adRequest);
        FontCacheFactory fontCacheFactory = new FontCacheFactory(this.fontCache);
        ListenerHelper listenerHelper = new ListenerHelper(listenerBuilder, fontCacheFactory, 1);
        int capacity = UnionSetSupplier.defaultFlags;
        // Each UnionSetSupplier takes the single providers first and the collection providers second.
        List list = new ArrayList<>(2);
        // The adds to the two lists are interleaved, but only each list's own order carries over.
        // The singles are activityProvider then listenerHelper, and the collections are
        // applicationFactory, eventModule then multiProvider, matching the capacities 2 and 3.
        List list1 = new ArrayList<>(3);
        list1.add(component.applicationFactory);
        list1.add(component.eventModule);
        list.add(activityProvider);
        list1.add(multiProvider);
        list.add(listenerHelper);
        UnionSetSupplier listHolderSet = new UnionSetSupplier(list, list1);
        // listHolderProvider is read by listHolder and by getSwitch for AdComponents, and
        // RenderProvider also takes it.
        listHolderProvider = Providers.memoize(new ProviderFactory7(1, listHolderSet));
        // encoderProvider wraps a shared static value. It is reused under the aliases encoderRef
        // and encoderAlias by the executor-bound encoder, URL and switch factories below, and
        // getSwitch reads its value as a ClockHolder.
        this.encoderProvider = Providers.memoize(Utf8Sequences.keylineAttrs);
        Provider3 encodedExecutor = registry.executorProvider;
        encodedProvider = Providers.memoize(new ProviderFactory8(this.encoderProvider, encodedExecutor, 0));
        // holder and serviceHolder both wrap the same requestWrapper. holder reaches PathFactory,
        // ServiceFactory9, StatusProvider and RenderProvider, while serviceHolder goes to
        // ScreenProviderX and SignalsProvider.
        this.holder = new Holder(requestWrapper);
        this.serviceHolder = new ProviderDelegate(requestWrapper);
        Provider3 screenSource = registry.screenSource;
        Provider3 linkedSource = registry.linkedSource;
        Provider3 screenExtra = component.screenExtraProvider;
        Holder holderRef = this.holder;
        FontCache fontCacheRef = this.fontCache;
        // screenProvider must exist before PathFactory, which takes it along with viewProvider and
        // the shared font cache.
        screenProvider = Providers.memoize(new ScreenProviderX(screenSource, linkedSource, this.resultProvider, this.serviceHolder, screenExtra));
        this.viewProvider = new ViewProvider(adRequest);
        ContextProvider2 pathContext = registry.contextProvider;
        Provider3 pathExecutor = registry.executorProvider;
        Provider3 finderSource = registry.finderSource;
        Provider3 pathExtra = component.pathExtraProvider;
        Provider3 valueRef = this.valueProvider;
        Provider3 pathSource = registry.pathSource;
        Provider3 pathOptions = component.pathOptionsProvider;
        Provider3 encoderRef = this.encoderProvider;
        Provider3 registrySource = registry.registrySource;
        Provider3 pathScreenExtra = component.screenExtraProvider;
        ResultProvider4 resultRef = this.resultProvider;
        Provider3 serviceRef = this.serviceProvider;
        Holder holderAlias;
        // holderAlias is assigned inside this argument list, so it is the same object as
        // this.holder; ServiceFactory9 below reads it through that alias.
        this.pathProvider = Providers.memoize(new PathFactory(pathContext, pathExecutor, finderSource, holderAlias = holderRef, this.resultProvider, pathExtra, screenProvider,
                this.viewProvider, fontCacheRef, pathSource, pathOptions, registrySource, pathScreenExtra));
        // pathSwitch places pathProvider into the dispatcher set. PathSwitchFactory,
        // PathTaskFactory, PathValueFactory and ProviderSwitch2 later wrap the same pathProvider
        // for other sets.
        ProviderSwitch pathSwitch = new ProviderSwitch(this.pathProvider, defaultSwitch, 0);
        List list2 = new ArrayList<>(3);
        List list3 = new ArrayList<>(2);
        list2.add(component.bridgeTaskSource);
        list3.add(component.eventQueueFactory);
        list3.add(component.loaderFactory);
        list2.add(encodedProvider);
        list2.add(pathSwitch);
        // For example, the singles bridgeTaskSource, encodedProvider and pathSwitch (3) and the
        // collections eventQueueFactory and loaderFactory (2) form the dispatcher set.
        UnionSetSupplier dispatcherSet = new UnionSetSupplier(list2, list3);
        // dispatcherProvider is read as a StaticTaskRunner by startableCallbacks and
        // callbackGroup, feeds DispatcherTaskFactory, and is passed to fullComponentsProvider.
        this.dispatcherProvider = Providers.memoize(new SetProvider(dispatcherSet, 0));
        ContextProvider2 serviceContext = registry.contextProvider;
        Provider3 statusSource = registry.statusSource;
        Provider3 serviceSource = registry.serviceSource;
        Provider3 serviceScreen = registry.screenSource;
        // serviceFactoryProvider and statusProvider are built from the same context, status
        // source, screen source, holder and result inputs. They are then paired in four factories:
        // CacheProvider2, ServiceFactory10, StatusSetFactory and TripleFactory.
        serviceFactoryProvider = Providers.memoize(new ServiceFactory9(serviceContext, statusSource, serviceSource, holderAlias, resultRef, serviceScreen, 0));
        ContextProvider2 statusContext = registry.contextProvider;
        Provider3 statusInput = registry.statusSource;
        Provider3 statusScreen = registry.screenSource;
        Provider3 statusExtraSource = registry.statusExtraSource;
        Provider3 statusExtra = component.statusExtraProvider;
        this.statusProvider = Providers.memoize(new StatusProvider(statusContext, statusInput, holderRef, resultRef, statusScreen, statusExtraSource, statusExtra,
                0));
        cacheProvider = Providers.memoize(new CacheProvider2(serviceFactoryProvider, defaultSwitch, this.statusProvider, 0));
        Provider3 encoderTaskExecutor = registry.executorProvider;
        Provider3 encoderAlias;
        // encoderAlias is assigned inside this call and equals encoderRef. Later factories read
        // the encoder through this alias, which is the same object as this.encoderProvider.
        encoderTaskProvider = Providers.memoize(new EncoderTaskFactory(encoderAlias = encoderRef, encoderTaskExecutor, 0));
        PathSwitchFactory pathSwitchFactory = new PathSwitchFactory(this.pathProvider, defaultSwitch, 0);
        List list4 = new ArrayList<>(5);
        List list5 = new ArrayList<>(2);
        list4.add(component.recyclerProvider);
        list4.add(component.contextCacheFactory);
        list5.add(component.eventSetHandler);
        list5.add(component.adIdFactory);
        list4.add(cacheProvider);
        list4.add(encoderTaskProvider);
        list4.add(pathSwitchFactory);
        // Five singles (recyclerProvider, contextCacheFactory, cacheProvider, encoderTaskProvider,
        // pathSwitchFactory) and two collections (eventSetHandler, adIdFactory) match the
        // capacities 5 and 2.
        UnionSetSupplier switchingSet = new UnionSetSupplier(list4, list5);
        // switchingProvider's value is the SetDelegate given to startableCallbacks, callbackGroup
        // and createRecorder, and fullComponentsProvider takes the provider itself.
        switchingProvider = Providers.memoize(new SwitchingProvider(switchingSet, 2));
        ContextProvider2 supplierContext = registry.contextProvider;
        SchedulerProvider supplierScheduler = registry.scheduler;
        // serviceSupplierProvider feeds the second ActivityProvider and, as supplierRef,
        // activityTaskFactory. requestData also reads its value directly and wraps it in a task on
        // the immediate executor.
        this.serviceSupplierProvider = Providers.memoize(new ServiceSupplierX(supplierContext, fontCacheRef, resultRef, supplierScheduler, 0));
        // Unlike activityProvider above, this ActivityProvider takes adRequest and the service
        // supplier, is not memoized, and goes into the typed set.
        ActivityProvider activityFactory = new ActivityProvider(adRequest, this.serviceSupplierProvider, 0);
        statusCacheProvider = Providers.memoize(new ServiceFactory10(serviceFactoryProvider, this.statusProvider, 0));
        Provider3 encoderFactoryExecutor = registry.executorProvider;
        encoderFactoryProvider = Providers.memoize(new ProviderFactory9(encoderAlias, encoderFactoryExecutor));
        Provider3 encoderSwitchExecutor = registry.executorProvider;
        this.encoderSwitchProvider = Providers.memoize(new ProviderSwitch3(encoderAlias, encoderSwitchExecutor, 0));
        List list6 = new ArrayList<>(1);
        Provider3 supplierRef = this.serviceSupplierProvider;
        List list7 = new ArrayList<>(1);
        list7.add(component.contentVerticalFactory);
        list6.add(this.encoderSwitchProvider);
        UnionSetSupplier switchSet = new UnionSetSupplier(list6, list7);
        this.switchSetProvider = Providers.memoize(new ProviderFactory3(switchSet, resultRef, 0));
        // providerWrap and the later forwardingProvider both wrap switchSetProvider, so that one
        // provider appears in both the typed set and the forwarding set.
        ProviderWrap providerWrap = new ProviderWrap(this.switchSetProvider);
        PathTaskFactory pathTaskFactory = new PathTaskFactory(this.pathProvider, defaultSwitch, 0);
        Provider3 pathRef = this.pathProvider;
        typedServiceProvider = Providers.memoize(new TypedServiceFactory(serviceRef, defaultSwitch, valueRef, 0));
        List list8 = new ArrayList<>(7);
        List list9 = new ArrayList<>(3);
        list8.add(this.component.recyclerTaskFactory);
        list8.add(this.component.recyclerSource);
        list9.add(this.component.eventHandlerFactory);
        list9.add(this.component.eventLogWriter);
        list8.add(activityFactory);
        list8.add(statusCacheProvider);
        list8.add(encoderFactoryProvider);
        list8.add(providerWrap);
        list8.add(pathTaskFactory);
        list9.add(typedServiceProvider);
        // The typed set has seven singles and three collections, matching the capacities 7 and 3;
        // typedServiceProvider is the only collection built in this class.
        UnionSetSupplier typedSet = new UnionSetSupplier(list8, list9);
        // typedProvider's value is the OneShotSet returned by getSettings and used in
        // startableCallbacks, callbackGroup and createRecorder; backoffProvider also takes it.
        this.typedProvider = Providers.memoize(new TypedFactory(typedSet, 1));
        Provider3 linkedInput = this.registry.linkedSource;
        this.linkedProvider = Providers.memoize(new LinkedProviderFactory(this.resultProvider, linkedInput, 0));
        MapProvider mapProvider = new MapProvider(this.linkedProvider, defaultSwitch, 0);
        List list10 = new ArrayList<>(1);
        List list11 = new ArrayList<>(1);
        list11.add(this.component.settingFactory);
        list10.add(mapProvider);
        UnionSetSupplier holderSet = new UnionSetSupplier(list10, list11);
        // holderSetProvider feeds PollProvider and is read as a SetBackedCollection2 by getSwitch
        // and createRecorder.
        holderSetProvider = Providers.memoize(new SetProvider(holderSet, 1));
        Provider3 switchEncoderExecutor = this.registry.executorProvider;
        switchEncoderProvider = Providers.memoize(new SwitchProvider(encoderAlias, switchEncoderExecutor, 1));
        List list12 = new ArrayList<>(1);
        List list13 = new ArrayList<>(1);
        list13.add(this.component.configSchedulerFactory);
        list12.add(switchEncoderProvider);
        UnionSetSupplier encoderSet = new UnionSetSupplier(list12, list13);
        // encoderSetProvider's value is the CompositeListener in startableCallbacks and
        // callbackGroup, and fullComponentsProvider takes the provider.
        encoderSetProvider = Providers.memoize(new ProviderSet(encoderSet, 1));
        Provider3 factoryEncoderExecutor = this.registry.executorProvider;
        this.factoryEncoderProvider = Providers.memoize(new ProviderFactory10(encoderAlias, factoryEncoderExecutor, 1));
        ForwardingProvider forwardingProvider = new ForwardingProvider(this.switchSetProvider);
        List list14 = new ArrayList<>(2);
        List list15 = new ArrayList<>(1);
        list15.add(this.component.superWrapper);
        list14.add(this.factoryEncoderProvider);
        list14.add(forwardingProvider);
        UnionSetSupplier forwardingSet = new UnionSetSupplier(list14, list15);
        this.forwardingSetProvider = Providers.memoize(new ForwardingSetFactory(forwardingSet));
        // backoffProvider needs typedProvider and forwardingSetProvider, so it is built only after
        // both. requestData wraps its value in a loader-executor task, and it also feeds
        // backoffHelper and executorHolder.
        this.backoffProvider = Providers.memoize(new BackoffProvider(this.resultProvider, this.typedProvider, this.forwardingSetProvider));
        activityTaskProvider = Providers.memoize(new ActivityTaskFactory(prefs, sourceProvider, 1));
        dispatcherTaskProvider = Providers.memoize(new DispatcherTaskFactory(this.dispatcherProvider, 0));
        // configHolderProvider combines prefs with dispatcherTaskProvider, so dispatcherProvider
        // must exist before it.
        ConfigHolderProvider configHolderProvider = new ConfigHolderProvider(prefs, dispatcherTaskProvider);
        Provider3 urlExecutor = this.registry.executorProvider;
        urlProvider = Providers.memoize(new UrlProvider(encoderAlias, urlExecutor));
        List list16 = new ArrayList<>(2);
        List list17 = new ArrayList<>(1);
        list17.add(this.component.eventListenerFactory);
        list16.add(configHolderProvider);
        list16.add(urlProvider);
        UnionSetSupplier urlSet = new UnionSetSupplier(list16, list17);
        // urlSetProvider's value is the ListenerSetDispatcher in startableCallbacks and
        // callbackGroup; fullComponentsProvider also takes it.
        urlSetProvider = Providers.memoize(new ProviderFactory2(0, urlSet));
        // This set has no single providers; the refresh set comes only from
        // component.inspectorGestureFactory.
        List list18 = Collections.emptyList();
        List list19 = new ArrayList<>(1);
        list19.add(this.component.inspectorGestureFactory);
        UnionSetSupplier refreshSet = new UnionSetSupplier(list18, list19);
        refreshProvider = Providers.memoize(new RefreshSupplier(refreshSet));
        statusSetSourceProvider = Providers.memoize(new StatusSetFactory(serviceFactoryProvider, this.statusProvider, 0));
        List list20 = new ArrayList<>(1);
        List list21 = Collections.emptyList();
        list20.add(statusSetSourceProvider);
        // This mirrors the refresh set: one single provider and no collections, so the only input
        // of the status set is statusSetSourceProvider.
        UnionSetSupplier statusSet = new UnionSetSupplier(list20, list21);
        statusSetProvider = Providers.memoize(new SetProvider3(statusSet, 0));
        Provider3 encoderValueExecutor = this.registry.executorProvider;
        encoderValueProvider = Providers.memoize(new EncoderValueFactory(this.encoderProvider, encoderValueExecutor));
        PathValueFactory pathValueFactory = new PathValueFactory(pathRef, defaultSwitch, 1);
        List list22 = new ArrayList<>(2);
        List list23 = new ArrayList<>(1);
        list23.add(this.component.eventContextFactory);
        list22.add(encoderValueProvider);
        list22.add(pathValueFactory);
        UnionSetSupplier supplierSet = new UnionSetSupplier(list22, list23);
        // setSupplier and tripleSet are both handed to ServiceFinder, together with the registry's
        // finder source.
        SetSupplier setSupplier = new SetSupplier(supplierSet);
        tripleProvider = Providers.memoize(new TripleFactory(serviceFactoryProvider, defaultSwitch, this.statusProvider, 1));
        List list24 = new ArrayList<>(1);
        List list25 = Collections.emptyList();
        list24.add(tripleProvider);
        UnionSetSupplier tripleSet = new UnionSetSupplier(list24, list25);
        Provider3 finderInput = this.registry.finderSource;
        // serviceFinderProvider's value is the ScheduledTaskGroup that ends the argument lists of
        // startableCallbacks and callbackGroup.
        serviceFinderProvider = Providers.memoize(new ServiceFinder(setSupplier, tripleSet, finderInput, 0));
        ListenerHelper backoffHelper = new ListenerHelper(adRequest, this.backoffProvider, 0);
        ActivityTaskFactory activityTaskFactory = new ActivityTaskFactory(adRequest, supplierRef, 0);
        RenderComponent pairComponent = this.component;
        Provider3 pairContext = pairComponent.contextStateSource;
        SchedulerProvider pairScheduler = this.registry.scheduler;
        SettingsProvider2 pairMonitor = pairComponent.settingsSource;
        // providerPair joins the task set below and is built from the context, scheduler, result
        // and settings sources.
        ProviderPair providerPair = new ProviderPair(pairContext, pairScheduler, this.resultProvider, pairMonitor);
        ProviderSwitch2 providerSwitch2 = new ProviderSwitch2(this.pathProvider, defaultSwitch, 0);
        // The eight add calls and four addAll calls that follow match the two numbers given here.
        // The addAll entries are rendererSettingsFactory, eventLogHandler, emptyEventFactory and
        // backoffHelper.
        DualListHolder taskSetBuilder = new DualListHolder(8, 4);
        taskSetBuilder.add(this.component.signalPageSource);
        taskSetBuilder.add(this.component.sessionTaskSource);
        taskSetBuilder.add(this.component.contextCacheTaskSource);
        taskSetBuilder.addAll(this.component.rendererSettingsFactory);
        taskSetBuilder.addAll(this.component.eventLogHandler);
        taskSetBuilder.addAll(this.component.emptyEventFactory);
        taskSetBuilder.add(this.component.signalWriter);
        taskSetBuilder.addAll(backoffHelper);
        taskSetBuilder.add(activityTaskFactory);
        taskSetBuilder.add(providerPair);
        taskSetBuilder.add(activityTaskProvider);
        taskSetBuilder.add(providerSwitch2);
        // Its first three entries and signalWriter are the same component sources that requestData
        // reads directly when it builds its own task list.
        UnionSetSupplier taskSet = taskSetBuilder.build();
        // taskForwardingProvider carries this task set, together with adRequest, into
        // RenderProvider.
        ForwardingProvider taskForwardingProvider = new ForwardingProvider(adRequest, taskSet);
        StringSupplier stringSupplier = new StringSupplier(requestWrapper);
        RenderComponent unionComponent = this.component;
        Provider3 unionRequestInfo = unionComponent.requestConfigSource;
        Provider3 unionQueryInfo = unionComponent.queryInfoProvider;
        // SignalsProvider draws on requestConfigSource and queryInfoProvider, the same component
        // sources getSwitch reads for its MediationAdRequest.
        SignalsProvider unionProvider = new SignalsProvider(this.resultProvider, stringSupplier, unionRequestInfo, this.serviceHolder, unionQueryInfo);
        List list26 = new ArrayList<>(1);
        List list27 = new ArrayList<>(1);
        list27.add(this.component.eventSetFactory);
        list26.add(this.component.metricsAdapterSource);
        UnionSetSupplier zipSet = new UnionSetSupplier(list26, list27);
        CombinedSetProvider zipSupplier = new CombinedSetProvider(zipSet);
        RenderComponent renderComponent = this.component;
        Provider3 auxiliarySource = renderComponent.measurementSource;
        // renderBuilder is the first input of PollProvider, so every provider it takes must be
        // built above this point.
        RenderProvider renderBuilder = new RenderProvider(this.holder, this.resultProvider, listHolderProvider, taskForwardingProvider, auxiliarySource, unionProvider,
                this.encoderProvider, zipSupplier);
        ValueProvider2 valueProvider2 = new ValueProvider2(adRequest);
        ValueProvider3 valueProvider3 = new ValueProvider3(adRequest);
        deferredRef = new DeferredRef();
        Provider3 pollContext = renderComponent.contextStateSource;
        WorkerSource workerSource = renderComponent.workerSource;
        Provider3 pollExecutor = this.registry.executorProvider;
        // deferredRef still has no delegate here; PollProvider receives the reference, and the
        // delegate is filled in a few steps later.
        PollProvider pollProvider = new PollProvider(renderBuilder, pollContext, valueProvider2, this.viewProvider, this.fontCache, valueProvider3, workerSource,
                holderSetProvider, deferredRef, pollExecutor);
        ProviderAdapter providerAdapter = new ProviderAdapter(pollProvider);
        Provider3 postContext = renderComponent.contextStateSource;
        ResourceProvider taskSource = renderComponent.taskSource;
        SettingsProvider2 postMonitor = renderComponent.settingsSource;
        // postedProvider reaches pollProvider through providerAdapter and becomes the delegate of
        // deferredRef, which pollProvider already holds.
        ProviderFactory13 postedProvider = new ProviderFactory13(postContext, taskSource, postMonitor, providerAdapter, 1);
        // The deferred delegate may be set only once.
        if (deferredRef.delegate != null) {
            throw new IllegalStateException();
        }
        // Once this line runs, every later method sees a delegate already set to postedProvider.
        // getSwitch relies on this when it hands out deferredRef.
        deferredRef.delegate = postedProvider;
        // executorHolder joins the internal set as a collection entry next to eventSetWriter and
        // taskProvider, with recoveryProvider as the lone single.
        ExecutorHolder executorHolder = new ExecutorHolder(this.backoffProvider);
        ContextProvider2 clientContext = this.registry.contextProvider;
        SettingsProvider2 clientMonitor = this.component.settingsSource;
        ClientProvider clientFactory = new ClientProvider(clientContext, clientMonitor);
        // clientProvider is wrapped by recoveryProvider, the only single in the internal set.
        this.clientProvider = Providers.memoize(new SwitchingProvider(clientFactory, 1));
        RecoveryProvider recoveryProvider = new RecoveryProvider(this.clientProvider);
        // taskProvider has the same shape as multiProvider and typedServiceProvider:
        // serviceProvider, the default switch and valueProvider.
        this.taskProvider = Providers.memoize(new TaskProviderX(this.serviceProvider, defaultSwitch, this.valueProvider, 1));
        List list28 = new ArrayList<>(1);
        List list29 = new ArrayList<>(3);
        list29.add(this.component.eventSetWriter);
        list29.add(executorHolder);
        list28.add(recoveryProvider);
        list29.add(this.taskProvider);
        UnionSetSupplier internalSet = new UnionSetSupplier(list28, list29);
        Provider3 internalContext = this.component.contextStateSource;
        Provider3 internalRef;
        // internalRef and the field hold the same provider. internalState and createRecorder read
        // its value as a ViewTracker2, and fullComponentsProvider takes it.
        internalProvider = internalRef = Providers.memoize(new CacheProvider2(internalContext, internalSet, this.resultProvider, 1));
        Provider3 viewHolderContext = this.component.contextStateSource;
        ServiceRegistry viewRegistry = this.registry;
        SchedulerProvider viewScheduler = viewRegistry.scheduler;
        Provider3 viewSource = viewRegistry.viewSource;
        Provider3 viewHolderRef;
        viewHolderProvider = viewHolderRef = Providers.memoize(new ViewHolderProvider(viewHolderContext, viewScheduler, this.resultProvider, viewSource));
        Provider3 sessionContext = this.component.contextStateSource;
        Provider3 sessionRef;
        // sessionProvider takes viewHolderProvider, so the view holder is built first; both go to
        // fullComponentsProvider.
        sessionProvider = sessionRef = Providers.memoize(new SessionProvider(providerHolder, sessionContext, viewHolderProvider, 0));
        DeviceSource deviceSource = this.component.deviceSource;
        DeviceHelper deviceHelper = new DeviceHelper(adRequest, deviceSource, 0);
        List list30 = new ArrayList<>(1);
        List list31 = new ArrayList<>(1);
        list31.add(this.component.defaultEventFactory);
        list30.add(deviceHelper);
        UnionSetSupplier deviceSet = new UnionSetSupplier(list30, list31);
        Provider3 deviceSetRef;
        // Here deviceHelper is the single and defaultEventFactory the collection.
        deviceSetProvider = deviceSetRef = Providers.memoize(new ProviderSet3(deviceSet, 0));
        RenderComponent fullComponent = this.component;
        Provider3 fullItem = fullComponent.policySource;
        Provider3 appConfig = fullComponent.eventCollectionSource;
        ServiceRegistry fullRegistry = this.registry;
        Provider3 fullExecutor = fullRegistry.executorProvider;
        Provider3 fullPathSource = fullRegistry.pathSource;
        Provider3 fullScreen = fullRegistry.screenSource;
        Provider3 fullLinked = fullRegistry.linkedSource;
        Provider3 fullService = fullRegistry.serviceSource;
        Provider3 fullStatusExtra = fullRegistry.statusExtraSource;
        // Built last because its seventeen arguments include switchingProvider,
        // dispatcherProvider, urlSetProvider, internalRef, serviceProvider, sessionRef,
        // viewHolderRef, deviceSetRef and encoderSetProvider; fullComponents returns its value.
        this.fullComponentsProvider = Providers.memoize(new FullComponentsProvider(switchingProvider, this.dispatcherProvider, fullItem, urlSetProvider, appConfig,
                fullExecutor, internalRef, this.serviceProvider, sessionRef, viewHolderRef, fullPathSource, deviceSetRef, fullScreen, fullLinked, fullService,
                fullStatusExtra, encoderSetProvider));
    }

    /**
     * Builds a fresh task list on every call. startableCallbacks, callbackGroup and
     * getSwitch each call this method, so each one gets its own list and reads the
     * providers again.
     */
    public final RoType requestData() {
        BaseAdRequest adRequest = this.adRequest;
        int sizeHint = UnionSetSupplier.defaultFlags;
        // The capacity 12 equals the eight add and four addAll calls below.
        ListBuilder tasks = new ListBuilder(12);
        // Each cast to ExecutorTask fails with ClassCastException if a source supplies another
        // type.
        tasks.add((ExecutorTask) component.signalPageSource.get());
        tasks.add((ExecutorTask) component.sessionTaskSource.get());
        tasks.add((ExecutorTask) component.contextCacheTaskSource.get());
        ExecutorKeyType keyType = (ExecutorKeyType) component.executorKeyTypeProvider.get();
        ExecutorKey defaultKey = ThreadPools.defaultExecutor;
        Preconditions.checkProvidesNotNull(defaultKey);
        // The event set is derived from the component's executor key type and the default executor
        // key; both the key and the set are checked for null before use.
        Set eventSet = EventSets.createEventSet(keyType, defaultKey);
        Preconditions.checkProvidesNotNull(eventSet);
        tasks.addAll(eventSet);
        tasks.addAll(component.defaults.eventTasks);
        Set emptySet = Collections.emptySet();
        Preconditions.checkProvidesNotNull(emptySet);
        // An empty set passes the null check and adds nothing.
        tasks.addAll(emptySet);
        tasks.add((ExecutorTask) component.signalWriter.get());
        BackoffValue backoffValue = (BackoffValue) backoffProvider.get();
        ExecutorKey sharedKey;
        // sharedKey is the loader executor key. The backoff task and the config store task below
        // both run under it, while the service supplier task uses the immediate executor.
        Set backoffSet = Collections.singleton(new ExecutorTask(backoffValue, sharedKey = ThreadPools.loaderExecutor));
        Preconditions.checkProvidesNotNull(backoffSet);
        tasks.addAll(backoffSet);
        ServiceSupplierValue supplierValue = (ServiceSupplierValue) serviceSupplierProvider.get();
        tasks.add(new ExecutorTask(supplierValue, ThreadPools.immediateExecutor));
        Context context = (Context) component.contextStateSource.get();
        // versionHolder.value is read as a field rather than through get, and must be non-null,
        // like the request info and request data that follow.
        VersionInfo versionInfo = (VersionInfo) this.registry.versionHolder.value;
        Preconditions.checkProvidesNotNull(versionInfo);
        AdResponse requestInfo = (AdResponse) requestWrapper.requestInfo;
        Preconditions.checkProvidesNotNull(requestInfo);
        AdRequestInfo2 requestData = component.settings.requestInfo;
        Preconditions.checkProvidesNotNull(requestData);
        // ConfigStoreTask bundles the context, version, request info and request data checked
        // above into one task.
        tasks.add(new ExecutorTask(new ConfigStoreTask(context, versionInfo, requestInfo, requestData), sharedKey));
        tasks.add((ExecutorTask) activityTaskProvider.get());
        AppServiceImpl appService = (AppServiceImpl) pathProvider.get();
        // The path provider's value joins the list under the same default key that produced the
        // event set.
        tasks.add(new ExecutorTask(appService, defaultKey));
        // The finished list is returned through adRequest, so the RoType comes from
        // buildRequestData.
        return adRequest.buildRequestData(tasks.build());
    }

    /**
     * Takes the ten values in the same order as callbackGroup, and the two argument lists are kept
     * identical. eventCollectionSource is read straight from the component rather than through a
     * field of this class.
     */
    public final StartableCallbacks startableCallbacks() {
        return new StartableCallbacks((SetDelegate) switchingProvider.get(), (CompositeListener) encoderSetProvider.get(), (OneShotSet) typedProvider.get(),
                (StaticTaskRunner) dispatcherProvider.get(), requestData(), (SetWrapper2) component.eventCollectionSource.get(),
                (ListenerSetDispatcher) urlSetProvider.get(), (StateListenerSet) refreshProvider.get(), (SetHolder) statusSetProvider.get(),
                (ScheduledTaskGroup) serviceFinderProvider.get());
    }

    /**
     * Builds an AdSnapshot from exactly the same ten sources as startableCallbacks, with
     * requestData called afresh.
     */
    public final AdSnapshot callbackGroup() {
        return new AdSnapshot((SetDelegate) switchingProvider.get(), (CompositeListener) encoderSetProvider.get(), (OneShotSet) typedProvider.get(),
                (StaticTaskRunner) dispatcherProvider.get(), requestData(), (SetWrapper2) component.eventCollectionSource.get(),
                (ListenerSetDispatcher) urlSetProvider.get(), (StateListenerSet) refreshProvider.get(), (SetHolder) statusSetProvider.get(),
                (ScheduledTaskGroup) serviceFinderProvider.get());
    }

    /**
     * Collects request fields, component settings and views into AdComponents and then the
     * NativeAdRenderer it returns, checking each required value for null. requestData runs again
     * on each call.
     */
    @Override
    public final NativeAdRenderer getSwitch() {
        // request and requestInfo come from the wrapper's fields and must be non-null, as
        // checkProvidesNotNull checks.
        Logger2 request = (Logger2) this.requestWrapper.request;
        Preconditions.checkProvidesNotNull(request);
        AdResponse requestInfo = (AdResponse) this.requestWrapper.requestInfo;
        Preconditions.checkProvidesNotNull(requestInfo);
        ListHolder2 listHolder = (ListHolder2) this.listHolderProvider.get();
        RoType requestData = requestData();
        ClientInfo activityWrapper = component.defaults.activityWrapper;
        // requestInfo is read and checked again here to build the MediationAdRequest with session
        // id, request config, token and query info.
        AdResponse mediationRequestInfo = (AdResponse) this.requestWrapper.requestInfo;
        Preconditions.checkProvidesNotNull(mediationRequestInfo);
        String sessionId = (String) this.requestWrapper.sessionId;
        RequestInfo sdkRequestInfo = (RequestInfo) component.requestConfigSource.get();
        UpdatePayload token = this.requestWrapper.token();
        String queryInfo = (String) component.queryInfoProvider.get();
        MediationAdRequest mediationAdRequest = new MediationAdRequest(mediationRequestInfo, sessionId, sdkRequestInfo, token, queryInfo);
        ClockHolder encoderValue = (ClockHolder) this.encoderProvider.get();
        // The capacity 2 equals one addAll of componentTasks plus one keyParameters task on the
        // default executor.
        ListBuilder tasks = new ListBuilder(2);
        tasks.addAll(component.defaults.componentTasks);
        KeyParameters keyParameters = (KeyParameters) component.keyParametersProvider.get();
        ExecutorKey defaultKey = ThreadPools.defaultExecutor;
        Preconditions.checkProvidesNotNull(defaultKey);
        tasks.add(new ExecutorTask(keyParameters, defaultKey));
        Set defaultTasks = tasks.build();
        ResponseTasks adInfo = new ResponseTasks(defaultTasks);
        AdComponents adComponents = new AdComponents(request, requestInfo, listHolder, requestData, activityWrapper, mediationAdRequest, encoderValue, adInfo);
        Context context = (Context) component.contextStateSource.get();
        // The size, view and resultSupplier of adRequest are checked, as is the display tracker's
        // value.
        SizeSpec clickHolder = this.adRequest.size;
        Preconditions.checkProvidesNotNull(clickHolder);
        View view = this.adRequest.view;
        Preconditions.checkProvidesNotNull(view);
        BaseAdRequest adController = this.adRequest;
        AdWebView adWebView = adController.webView;
        ResultSupplier3 resultSupplier = adController.resultSupplier;
        Preconditions.checkProvidesNotNull(resultSupplier);
        ViewabilityTracker displayValue = (ViewabilityTracker) component.displaySource.value;
        Preconditions.checkProvidesNotNull(displayValue);
        SetBackedCollection2 holderSet = (SetBackedCollection2) holderSetProvider.get();
        // The renderer gets deferredRef through Providers.lazy rather than a value read now; what
        // it reaches is the delegate set in the constructor.
        LazyValue delegate = Providers.lazy(deferredRef);
        // executor is taken from the registry on each call.
        Executor executor = (Executor) registry.executorProvider.get();
        return new NativeAdRenderer(adComponents, context, clickHolder, view, adWebView, resultSupplier, displayValue, holderSet, delegate, executor);
    }

    /**
     * Returns the same provider value that createRecorder passes as its internal state.
     */
    public final ViewTracker2 internalState() {
        return (ViewTracker2) internalProvider.get();
    }

    /**
     * fullComponentsProvider is the last provider built in the constructor.
     */
    public final ComponentContainer fullComponents() {
        return (ComponentContainer) fullComponentsProvider.get();
    }

    /**
     * Reads five providers and passes them to ViewClickTracker in this order: the switching,
     * typed, holder-set and internal ones used elsewhere, plus serviceProvider as a ThreadPool.
     */
    public final ViewClickTracker createRecorder() {
        SetDelegate bannerConfig = (SetDelegate) switchingProvider.get();
        OneShotSet oneShotSet = (OneShotSet) typedProvider.get();
        SetBackedCollection2 holderSet = (SetBackedCollection2) holderSetProvider.get();
        ViewTracker2 internalState = (ViewTracker2) internalProvider.get();
        ThreadPool serviceValue = (ThreadPool) serviceProvider.get();
        return new ViewClickTracker(bannerConfig, oneShotSet, holderSet, internalState, serviceValue);
    }

    /**
     * Returns the same typedProvider value that startableCallbacks, callbackGroup and
     * createRecorder use.
     */
    @Override
    public final OneShotSet getSettings() {
        return (OneShotSet) typedProvider.get();
    }

    /**
     * Returns the same value getSwitch places in AdComponents.
     */
    public final ListHolder2 listHolder() {
        return (ListHolder2) listHolderProvider.get();
    }
}
