/*
 * Wires one ad request's object graph and holds it. The constructor takes a parent registry, a
 * renderer component, the request, metadata and event components, and turns them into many
 * Provider3 values stored in final fields, most wrapped with Providers.of. Each provider is built
 * from fields, locals and registry or renderer members created before it. Several providers pair a
 * list of single providers with a list of collection providers through UnionSetSupplier. A
 * DeferredRef is handed to five providers first and bound to the state provider as the
 * constructor's last step, so that provider can depend on them. The build and getter methods only
 * read the finished fields.
 */
package app.ads3;

import ads.click.ClickGate;
import ads.click.ClickHandlerFactory;
import ads.click.TypedFactory;
import app.device.Prefs;
import metadata.Metadata;
import app.util2.OmidUtils;
import v4.DeferredRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppComponent3
extends AppComponentBase {
    /**
     * The registry that config, session, cache, dialog and other shared sources are taken from,
     * both directly as a parameter and later through this field.
     */
    public final ServiceRegistry parentComponent;
    /**
     * The renderer component; buildAdminData and buildUserData read its appConfig on every call,
     * besides the many members used during construction.
     */
    public final AdRendererComponent moduleComponent;
    /**
     * Built straight from the request and not wrapped by Providers.of; it is passed to many
     * factories below, so it is assigned before all of them.
     */
    public final ResultProvider4 resourceProvider;
    public final Provider3 statusProvider;
    public final Provider3 configProvider;
    public final Provider3 sessionProvider;
    public final Provider3 dialogProvider;
    public final Provider3 fontProvider;
    /**
     * Another direct, unwrapped holder of the request, shared by loaderProvider, storageProvider,
     * clockProvider and componentProvider.
     */
    public final Holder pathProvider;
    public final Provider3 cacheProvider;
    public final Provider3 loaderProvider;
    public final Provider3 networkProvider;
    public final Provider3 storageProvider;
    public final Provider3 clockProvider;
    public final Provider3 timerProvider;
    public final Provider3 retryProvider;
    public final Provider3 requestProvider;
    public final Provider3 jobProvider;
    public final Provider3 listenerProvider;
    public final Provider3 resultProvider;
    public final Provider3 schedulerProvider;
    public final Provider3 switchProvider;
    public final Provider3 configHolderProvider;
    public final Provider3 settingsProvider;
    public final Provider3 adminProvider;
    public final Provider3 userProvider;
    public final Provider3 packageProvider;
    public final Provider3 privateProvider;
    public final Provider3 abstractProvider;
    public final Provider3 continueProvider;
    public final Provider3 strictProvider;
    public final Provider3 volatileProvider;
    public final Provider3 interfaceProvider;
    public final Provider3 protectedProvider;
    public final Provider3 transientProvider;
    public final Provider3 implementsProvider;
    public final Provider3 instanceProvider;
    public final Provider3 syncProvider;
    public final Provider3 bootstrapProvider;
    public final Provider3 contextProvider;
    public final Provider3 uiProvider;
    /**
     * Created empty near the end of the constructor and handed to fileProvider, cryptoProvider,
     * netProvider, dataProvider and eventProvider before it is bound. The state provider it is
     * finally bound to takes all five of those, which is how that dependency loop is closed.
     */
    public final DeferredRef configHolder;
    public final Provider3 fileProvider;
    public final Provider3 cryptoProvider;
    public final Provider3 netProvider;
    public final Provider3 dataProvider;
    public final Provider3 eventProvider;

    /**
     * Each statement reads only fields and locals set above it, so the order of statements follows
     * the dependencies and must keep doing so when a provider is added or moved.
     */
    public AppComponent3(ServiceRegistry registry, AdRendererComponent renderer, AdRequestWrapper request, Metadata metadata, EventComponents events) {
        this.parentComponent = registry;
        this.moduleComponent = renderer;
        // One Prefs instance shared by configProvider, privateProvider and prefsSwitch.
        Prefs prefs = new Prefs();
        this.resourceProvider = new ResultProvider4(request);
        // Needs resourceProvider from the line above, plus the renderer executor and the registry
        // click source.
        this.statusProvider = Providers.of(new ProviderFactory5(renderer.executor, this.resourceProvider, registry.clickSource, 1));
        this.configProvider = Providers.of(new ComponentProvider(prefs, this.statusProvider, 1));
        // Each UnionSetSupplier below gets a list of single providers and a list of collection
        // providers, and the ArrayList capacities equal the number of adds that follow. Here that
        // is one item, configProvider, and two sets, the renderer registry and render tracker.
        List sessionItems = new ArrayList<>(1);
        List sessionSets = new ArrayList<>(2);
        sessionSets.add(renderer.rendererRegistry);
        sessionSets.add(renderer.renderTracker);
        sessionItems.add(this.configProvider);
        this.sessionProvider = Providers.of(new ProviderFactory7(1, new UnionSetSupplier(sessionItems, sessionSets)));
        // The dialog provider is paired with registry.config in fontProvider, retryProvider,
        // listenerProvider, resultProvider, userProvider, strictProvider and implementsProvider,
        // and also goes into componentProvider.
        this.dialogProvider = Providers.of(Utf8Sequences.DEFAULT);
        this.fontProvider = Providers.of(new ModuleProvider(this.dialogProvider, registry.config, 0));
        this.pathProvider = new Holder(request);
        // Shared by cacheProvider and adConfigProvider.
        ProviderDelegate delegate = new ProviderDelegate(request);
        this.cacheProvider = Providers.of(new LazyProvider(registry.syncSource, registry.bootstrap, this.resourceProvider, delegate, renderer.cacheKeyProvider));
        // These two metadata-based factories are only inputs to loaderProvider.
        SetProviderFactory setProviderFactory = new SetProviderFactory(2, metadata);
        ProviderFactory7 providerFactory7 = new ProviderFactory7(2, metadata);
        // One logger shared by every wrapper that takes one below.
        Logger4 logger = Constants2.LOGGER;
        // loaderProvider has thirteen inputs and is wrapped five times below, each time with the
        // shared logger: loaderSwitch, loaderFactory, loaderSwitch3, loaderFactory8 and
        // loaderSwitch1. Each wrapper feeds a different aggregate provider.
        this.loaderProvider = Providers.of(new ServiceFactory2(registry.session, registry.config, registry.cache, this.pathProvider, this.resourceProvider, renderer.rendererResolver, this.cacheProvider, setProviderFactory, providerFactory7, registry.implementsSource, renderer.assetRegistry, registry.schedulerConfig, renderer.cacheKeyProvider));
        ProviderSwitch2 loaderSwitch = new ProviderSwitch2(this.loaderProvider, logger, 0);
        List networkItems = new ArrayList<>(3);
        List networkSets = new ArrayList<>(2);
        networkItems.add(renderer.clickHandler);
        networkSets.add(renderer.impressionTracker);
        networkSets.add(renderer.clickTracker);
        networkItems.add(this.fontProvider);
        networkItems.add(loaderSwitch);
        // Three items, the click handler, fontProvider and loaderSwitch, plus two sets, the
        // impression and click trackers. continueProvider wraps this result later.
        this.networkProvider = Providers.of(new ValueSetProvider(new UnionSetSupplier(networkItems, networkSets), 0));
        this.storageProvider = Providers.of(new ServiceFactory7(registry.session, registry.viewabilitySource, registry.renderPipeline, this.pathProvider, this.resourceProvider, registry.syncSource, 0));
        this.clockProvider = Providers.of(new ProviderMapper(registry.session, registry.viewabilitySource, this.pathProvider, this.resourceProvider, registry.syncSource, registry.loaderSource, renderer.adSlotIds, 0));
        // Needs storageProvider and clockProvider from the two lines above. jobProvider,
        // protectedProvider and instanceProvider reuse the same pair.
        this.timerProvider = Providers.of(new ThrowingProvider(this.storageProvider, logger, this.clockProvider, 0));
        this.retryProvider = Providers.of(new ProviderFactory9(this.dialogProvider, registry.config, 0));
        ComponentFactory2 loaderFactory = new ComponentFactory2(this.loaderProvider, logger, 0);
        List requestItems = new ArrayList<>(5);
        List requestSets = new ArrayList<>(2);
        requestItems.add(renderer.bannerRenderer);
        requestItems.add(renderer.interstitialRenderer);
        requestSets.add(renderer.videoRenderer);
        requestSets.add(renderer.nativeRenderer);
        requestItems.add(this.timerProvider);
        requestItems.add(this.retryProvider);
        requestItems.add(loaderFactory);
        // Five items and two sets. It is read by both build methods and by bootstrapProvider.
        this.requestProvider = Providers.of(new SwitchingProvider(new UnionSetSupplier(requestItems, requestSets), 2));
        this.jobProvider = Providers.of(new ChoiceProvider(this.storageProvider, this.clockProvider, 0));
        this.listenerProvider = Providers.of(new ExecutorPairProvider(this.dialogProvider, registry.config));
        this.resultProvider = Providers.of(new SwitchingProvider3(this.dialogProvider, registry.config, 0));
        // Also passed to stateProvider directly, besides the schedulerSwitch wrapper that feeds
        // switchProvider.
        this.schedulerProvider = Providers.of(OmidUtils.omidSession);
        SwitchProvider schedulerSwitch = new SwitchProvider(this.schedulerProvider, logger, 2);
        List switchItems = new ArrayList<>(2);
        List switchSets = new ArrayList<>(1);
        switchSets.add(renderer.templateEngine);
        switchItems.add(this.resultProvider);
        switchItems.add(schedulerSwitch);
        // Also takes resourceProvider. It reaches configHolderProvider only through the
        // switchClient wrapper on the next line.
        this.switchProvider = Providers.of(new ProviderFactory3(new UnionSetSupplier(switchItems, switchSets), this.resourceProvider, 0));
        ClientProvider4 switchClient = new ClientProvider4(this.switchProvider);
        ProviderSwitch3 loaderSwitch3 = new ProviderSwitch3(this.loaderProvider, logger, 0);
        List configItems = new ArrayList<>(6);
        List configSets = new ArrayList<>(2);
        configItems.add(renderer.sizeResolver);
        configItems.add(renderer.layoutResolver);
        configSets.add(renderer.mediaLoader);
        configSets.add(renderer.assetLoader);
        configItems.add(this.jobProvider);
        configItems.add(this.listenerProvider);
        configItems.add(switchClient);
        configItems.add(loaderSwitch3);
        // Six items and two sets. This is a different object from the configHolder field;
        // bootstrapProvider and both build methods read it.
        this.configHolderProvider = Providers.of(new TypedFactory(new UnionSetSupplier(configItems, configSets), 1));
        this.settingsProvider = Providers.of(new SettingsSupplier(this.resourceProvider, registry.bootstrap, 0));
        ProviderWrapper settingsWrapper = new ProviderWrapper(this.settingsProvider, logger, 0);
        List adminItems = new ArrayList<>(1);
        List adminSets = new ArrayList<>(1);
        adminSets.add(renderer.measurementSession);
        adminItems.add(settingsWrapper);
        this.adminProvider = Providers.of(new ValueSetProvider(new UnionSetSupplier(adminItems, adminSets), 1));
        this.userProvider = Providers.of(new SwitchProvider(this.dialogProvider, registry.config, 1));
        List packageItems = new ArrayList<>(1);
        List packageSets = new ArrayList<>(1);
        packageSets.add(renderer.consentStore);
        packageItems.add(this.userProvider);
        // Combines the renderer's consent store with userProvider. Both build methods and
        // bootstrapProvider read it.
        this.packageProvider = Providers.of(new ListProvider(new UnionSetSupplier(packageItems, packageSets), 1));
        this.privateProvider = Providers.of(new FileProvider(prefs, this.statusProvider, 1));
        ServiceFactory8 loaderFactory8 = new ServiceFactory8(this.loaderProvider, logger, 0);
        List abstractItems = new ArrayList<>(6);
        List abstractSets = new ArrayList<>(3);
        abstractItems.add(renderer.adRenderer);
        abstractItems.add(renderer.adCache);
        abstractItems.add(renderer.adEvents);
        abstractSets.add(renderer.adCallback);
        abstractSets.add(renderer.errorHandler);
        abstractSets.add(renderer.renderListener);
        abstractItems.add(renderer.adTimeouts);
        abstractItems.add(this.privateProvider);
        abstractItems.add(loaderFactory8);
        // Six items and three sets. It is read by both build methods and by componentProvider.
        this.abstractProvider = Providers.of(new SetProviderFactory(0, new UnionSetSupplier(abstractItems, abstractSets)));
        this.continueProvider = Providers.of(new SetProvider2(this.networkProvider, 0));
        // Pairs the shared prefs with continueProvider, so volatileProvider depends on
        // networkProvider through this switch.
        SwitchingProvider2 prefsSwitch = new SwitchingProvider2(prefs, this.continueProvider);
        this.strictProvider = Providers.of(new ExecutorProvider4(this.dialogProvider, registry.config));
        List volatileItems = new ArrayList<>(2);
        List volatileSets = new ArrayList<>(1);
        volatileSets.add(renderer.viewSource);
        volatileItems.add(prefsSwitch);
        volatileItems.add(this.strictProvider);
        this.volatileProvider = Providers.of(new ProviderFactory2(0, new UnionSetSupplier(volatileItems, volatileSets)));
        // One view provider built from metadata is shared by the callback chain, clickKeyProvider,
        // the five providers given configHolder, serviceProvider3 and stateProvider.
        ViewProvider viewProvider = new ViewProvider(metadata);
        ViewSourceProvider viewSourceProvider = new ViewSourceProvider(viewProvider);
        CallbackProvider callbackProvider = new CallbackProvider(viewSourceProvider, registry.config);
        List interfaceItems = new ArrayList<>(1);
        List interfaceSets = new ArrayList<>(1);
        interfaceSets.add(renderer.pluginRegistry);
        interfaceItems.add(callbackProvider);
        this.interfaceProvider = Providers.of(new SetSupplier3(new UnionSetSupplier(interfaceItems, interfaceSets)));
        this.protectedProvider = Providers.of(new ProviderPair(this.storageProvider, this.clockProvider, 0));
        List transientItems = new ArrayList<>(1);
        // Collections.emptyList means this supplier gets no collection providers, only
        // protectedProvider.
        List transientSets = Collections.emptyList();
        transientItems.add(this.protectedProvider);
        this.transientProvider = Providers.of(new ProviderFactory11(new UnionSetSupplier(transientItems, transientSets), 0));
        this.implementsProvider = Providers.of(new ClientFactory2(this.dialogProvider, registry.config));
        ProviderSwitch loaderSwitch1 = new ProviderSwitch(this.loaderProvider, logger, 1);
        List syncItems = new ArrayList<>(2);
        List syncSets = new ArrayList<>(1);
        syncSets.add(this.moduleComponent.adPolicy);
        syncItems.add(this.implementsProvider);
        syncItems.add(loaderSwitch1);
        // Joins implementsProvider, loaderSwitch1 and the renderer's ad policy. It is used only as
        // the first argument of syncProvider.
        SetSupplier syncSupplier = new SetSupplier(new UnionSetSupplier(syncItems, syncSets));
        this.instanceProvider = Providers.of(new ClickGate(this.storageProvider, logger, this.clockProvider, 1));
        List instanceItems = new ArrayList<>(1);
        List instanceSets = Collections.emptyList();
        instanceItems.add(this.instanceProvider);
        // Combines syncSupplier, a single-item supplier around instanceProvider and the parent
        // cache.
        this.syncProvider = Providers.of(new SetProviderImpl(syncSupplier, new UnionSetSupplier(instanceItems, instanceSets), this.parentComponent.cache, 0));
        // Shared by adConfigProvider and by fileProvider, cryptoProvider and netProvider.
        ContextSource contextSource = new ContextSource(request);
        AdConfigProvider adConfigProvider = new AdConfigProvider(this.resourceProvider, contextSource, this.moduleComponent.defaultRenderer, delegate, this.moduleComponent.caseRenderer);
        List rendererItems = new ArrayList<>(1);
        List rendererSets = new ArrayList<>(1);
        rendererSets.add(this.moduleComponent.viewTracker);
        rendererItems.add(this.moduleComponent.rendererPipeline);
        SetFactory rendererSetFactory = new SetFactory(new UnionSetSupplier(rendererItems, rendererSets));
        // Not kept in a field; its only consumer is stateProvider.
        AdComponentProvider componentProvider = new AdComponentProvider(this.pathProvider, this.resourceProvider, this.sessionProvider, this.abstractProvider, this.moduleComponent.configSupplier, adConfigProvider, this.dialogProvider, rendererSetFactory);
        FieldSupplier fieldSupplier = new FieldSupplier(events);
        ValueProvider2 valueProvider2 = new ValueProvider2(events);
        ValueProvider3 valueProvider3 = new ValueProvider3(events);
        // Placed after configHolderProvider, requestProvider and packageProvider because it takes
        // all three, together with three event-based suppliers.
        this.bootstrapProvider = Providers.of(new BootstrapFactory(fieldSupplier, valueProvider2, valueProvider3, this.configHolderProvider, this.requestProvider, this.packageProvider, this.moduleComponent.executor, this.resourceProvider, this.parentComponent.dialog, this.moduleComponent.rendererFactory));
        ProviderFactory9 providerFactory9 = new ProviderFactory9(events, this.bootstrapProvider);
        this.contextProvider = Providers.of(new ProviderFactory11(this.resourceProvider, 1));
        ClickHandlerFactory clickHandlerFactory = new ClickHandlerFactory(3, events);
        ServiceProvider6 serviceProvider6 = new ServiceProvider6(1, events);
        ClickKeyProvider clickKeyProvider = new ClickKeyProvider(viewProvider);
        this.uiProvider = Providers.of(new ExecutorProvider3(clickKeyProvider, 1));
        // Used by eventProvider and by stateProvider.
        ServiceProvider3 serviceProvider3 = new ServiceProvider3(this.parentComponent.resultSource, this.moduleComponent.rendererFactory, this.contextProvider, viewProvider, clickHandlerFactory, serviceProvider6, this.parentComponent.config, this.uiProvider);
        // From here until the final assignment, the holder is being passed out without a bound
        // delegate.
        this.configHolder = new DeferredRef();
        this.fileProvider = Providers.of(new SettingsProvider(contextSource, this.configHolder, viewProvider));
        this.cryptoProvider = Providers.of(new ConfigProvider(contextSource, this.configHolder, viewProvider));
        this.netProvider = Providers.of(new UnionSetSupplier(contextSource, this.configHolder, viewProvider));
        this.dataProvider = Providers.of(new MultiFactory(this.configHolder, viewProvider, 1));
        this.eventProvider = Providers.of(new ServiceFactory4(this.parentComponent.session, viewProvider, serviceProvider3, this.configHolder, 1));
        ContextConfigFactory contextConfigFactory = new ContextConfigFactory(this.parentComponent.session, this.moduleComponent.rendererFactory);
        // A local with nineteen inputs, including the five providers that hold configHolder. After
        // the constructor it can be reached only through configHolder.
        Provider3 stateProvider = Providers.of(new EmptyMessage4(componentProvider, this.parentComponent.config, viewProvider, providerFactory9, serviceProvider3, this.contextProvider, this.moduleComponent.transientStore, this.fileProvider, this.cryptoProvider, this.netProvider, this.dataProvider, this.eventProvider, contextConfigFactory, this.parentComponent.implementsSource, this.parentComponent.dialog, this.parentComponent.session, this.uiProvider, this.schedulerProvider, this.parentComponent.factorySource));
        // the holder may be bound only once
        if (this.configHolder.delegate != null) {
            throw new IllegalStateException();
        }
        // Done last, once every input of stateProvider exists. The providers built earlier with
        // configHolder keep the same reference, so they see this binding.
        this.configHolder.delegate = stateProvider;
    }

    /**
     * Calls get on ten providers in a fixed order and casts each value to the type
     * StartableCallbacks expects. A wrong type fails with ClassCastException. Whether repeated
     * calls share objects depends on the providers themselves.
     */
    public final StartableCallbacks buildAdminData() {
        return new StartableCallbacks((BannerConfig)this.requestProvider.get(), (CompositeListener)this.packageProvider.get(), (OneShotSet)this.configHolderProvider.get(), (InterstitialConfig)this.networkProvider.get(), (RendererListenerSet)this.abstractProvider.get(), (AppConfig)this.moduleComponent.appConfig.get(), (ListenerSetDispatcher)this.volatileProvider.get(), (PluginListenerSet)this.interfaceProvider.get(), (SetHolder)this.transientProvider.get(), (ScheduledTaskGroup)this.syncProvider.get());
    }

    /**
     * Makes the same ten reads, in the same order and with the same casts, as buildAdminData, but
     * passes the results to AdSnapshot.
     */
    public final AdSnapshot buildUserData() {
        return new AdSnapshot((BannerConfig)this.requestProvider.get(), (CompositeListener)this.packageProvider.get(), (OneShotSet)this.configHolderProvider.get(), (InterstitialConfig)this.networkProvider.get(), (RendererListenerSet)this.abstractProvider.get(), (AppConfig)this.moduleComponent.appConfig.get(), (ListenerSetDispatcher)this.volatileProvider.get(), (PluginListenerSet)this.interfaceProvider.get(), (SetHolder)this.transientProvider.get(), (ScheduledTaskGroup)this.syncProvider.get());
    }

    /**
     * Returns sessionProvider's value, a union of configProvider with the renderer registry and
     * render tracker, cast to ListHolder2.
     */
    public final ListHolder2 getSettings() {
        return (ListHolder2)this.sessionProvider.get();
    }

    /**
     * Reads through configHolder, whose delegate the constructor sets to stateProvider, and casts
     * the result to StateHolder.
     */
    public final StateHolder getConfig() {
        return (StateHolder)this.configHolder.get();
    }
}
