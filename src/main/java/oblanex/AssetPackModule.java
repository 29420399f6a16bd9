/*
 * Builds the asset-pack object graph from one ContextModule and exposes its root as rootProvider.
 * Each factory is wrapped by DoubleCheckProvider.provider and handed to the factories that depend
 * on it, so construction order follows the dependencies. Two DelegatingProvider placeholders start
 * empty and are passed to factories that need objects built later. Each is bound once its target
 * exists, which closes the cycles between the ServiceBinder, the extraction components and the
 * module dispatcher.
 */
package oblanex;

import device.DeviceInfoHolder;

import app.ads3.DeferredTask2;
import app.ads3.DualListHolder;
import app.ads3.InterstitialAdTask;
import app.ads3.ProviderChain;
import app.ads3.RewardedAdWrapper;
import app.ads3.StateProcessor;
import app.TypedAdapter;
import app.constants.ConfigBinder;
import app.layout.ValueHolder;
import app.proto.ProtoDefaults;
import app.util2.AdViewUtils;
import app.util2.NoOpCallbacks;

import app.ads3.ContextModule;

import scheduling.Scheduler;

import play.core.protocol.DelegatingProvider;
import play.core.protocol.DoubleCheckProvider;
import play.core.protocol.Provider2;

import tracking.Tracker;

public final class AssetPackModule {
    /**
     * Holds the cached provider of the PackManagerFactory result, the only handle this module
     * exposes.
     */
    public final Provider2 rootProvider;

    public AssetPackModule(ContextModule assetPackModule) {
        ContextSupplier moduleContext = new ContextSupplier(assetPackModule);
        Provider2 provider = DoubleCheckProvider.provider(new TypedAdapter(11, moduleContext));
        Provider2 provider2 = DoubleCheckProvider.provider(new InterstitialAdTask(3, moduleContext, provider));
        Provider2 provider3 = DoubleCheckProvider.provider(new PendingPackMapFactory());
        // The DeviceInfoHolder singleton is reused in four places: ProviderChain,
        // ExtractorStateFactory, ZipEntryRecordFactory and the ninth argument of
        // AssetPackManagerProvider.
        Provider2 versionProvider = DoubleCheckProvider.provider(DeviceInfoHolder.instance);
        Provider2 provider4 = DoubleCheckProvider.provider(new ProviderChain(provider2, provider, versionProvider));
        DeferredTask2 deferredTask2 = new DeferredTask2(moduleContext, provider3, provider4);
        Provider2 provider5 = DoubleCheckProvider.provider(deferredTask2);
        Provider2 provider6 = DoubleCheckProvider.provider(new Scheduler(5, moduleContext));
        // Placeholder later bound to the ModuleDispatcher provider. Factories created before that
        // point receive it in place of the real provider.
        DelegatingProvider delegatingProvider = new DelegatingProvider();
        Provider2 provider7 = DoubleCheckProvider.provider(AdViewUtils.registrar);
        PackRegistryFactory configLoader = new PackRegistryFactory(provider2, delegatingProvider, provider3, provider7);
        Provider2 provider8 = DoubleCheckProvider.provider(configLoader);
        // Placeholder later bound to provider20, whose get() returns the ServiceBinder.
        DelegatingProvider delegatingProvider2 = new DelegatingProvider();
        // ExtractionProvider reaches the ServiceBinder through delegatingProvider2. The
        // ServiceBinder in turn depends on this provider through provider17, and the placeholder
        // breaks that cycle.
        ExtractionProvider extractionProvider = new ExtractionProvider(provider2, delegatingProvider, delegatingProvider2, provider3, provider4);
        Provider2 provider9 = DoubleCheckProvider.provider(extractionProvider);
        StateProcessor mediaViewProvider = new StateProcessor(7, provider2);
        Provider2 provider10 = DoubleCheckProvider.provider(mediaViewProvider);
        ValueHolder background = new ValueHolder(provider2);
        Provider2 provider11 = DoubleCheckProvider.provider(background);
        ExtractorStateFactory extractorStateFactory = new ExtractorStateFactory(provider2, delegatingProvider, provider8, provider7, provider3, versionProvider, provider4);
        Provider2 provider12 = DoubleCheckProvider.provider(extractorStateFactory);
        DualListHolder exceptionHandlerFactory = new DualListHolder(provider2, delegatingProvider);
        Provider2 provider13 = DoubleCheckProvider.provider(exceptionHandlerFactory);
        PromoterFactory packageStatusSchedulerProvider = new PromoterFactory(provider2, delegatingProvider, provider8, provider7, provider3);
        Provider2 provider14 = DoubleCheckProvider.provider(packageStatusSchedulerProvider);
        RewardedAdWrapper packTrackerFactory = new RewardedAdWrapper(delegatingProvider);
        Provider2 provider15 = DoubleCheckProvider.provider(packTrackerFactory);
        ZipEntryRecordFactory handlerFactoryProvider = new ZipEntryRecordFactory(provider8, provider2, provider15, versionProvider);
        Provider2 provider16 = DoubleCheckProvider.provider(handlerFactoryProvider);
        ExtractorErrorHandlerFactory providerFactory = new ExtractorErrorHandlerFactory(provider8, delegatingProvider, provider9, provider10, provider11, provider12, provider13, provider14, provider16);
        Provider2 provider17 = DoubleCheckProvider.provider(providerFactory);
        Provider2 provider18 = DoubleCheckProvider.provider(ProtoDefaults.defaults);
        Provider2 provider19 = DoubleCheckProvider.provider(NoOpCallbacks.adapterInstance);
        // Its get() builds the ServiceBinder from PackRegistry (provider8), ExtractorErrorHandler
        // (provider17), PendingPackMap (provider3), PackagePlaceholder (provider18) and
        // SettingsHolder (provider4). It also receives lazy handles for the dispatcher
        // placeholder, provider7 and provider19.
        AssetPackStorageProvider daemonomThreadFactoryProvider = new AssetPackStorageProvider(moduleContext, provider8, provider17, delegatingProvider, provider3, provider18, provider7, provider19, provider4);
        Provider2 provider20 = DoubleCheckProvider.provider(daemonomThreadFactoryProvider);
        // Each delegating provider may be bound only once, after its target exists
        if (delegatingProvider2.delegate != null) {
            throw new IllegalStateException();
        }
        // This binding happens before PackSessionFactory is built, so from here on
        // delegatingProvider2 delegates to provider20 for every factory holding it.
        delegatingProvider2.delegate = provider20;
        PackSessionFactory packExtractorFactory = new PackSessionFactory(provider6, delegatingProvider2, provider3, moduleContext, provider, provider7, provider4);
        Provider2 sync = DoubleCheckProvider.provider(packExtractorFactory);
        ModuleDispatcher moduleProvider = new ModuleDispatcher(moduleContext, provider5, sync);
        Provider2 provider21 = DoubleCheckProvider.provider(moduleProvider);
        if (delegatingProvider.delegate != null) {
            throw new IllegalStateException();
        }
        // This closes the remaining cycle. PackRegistryFactory, ExtractionProvider,
        // ExtractorStateFactory, DualListHolder, PromoterFactory, RewardedAdWrapper,
        // ExtractorErrorHandlerFactory and AssetPackStorageProvider all received
        // delegatingProvider before ModuleDispatcher existed.
        delegatingProvider.delegate = provider21;
        ProcessIdentityFactory sharedConnectionProvider = new ProcessIdentityFactory(moduleContext);
        Provider2 connectionProvider = DoubleCheckProvider.provider(sharedConnectionProvider);
        // Its third argument is delegatingProvider2, the ServiceBinder source. Its eighth,
        // provider7, supplies the executor Lazy that setUpdateRequested uses.
        AssetPackManagerProvider meteredConnectionManagerProvider = new AssetPackManagerProvider(provider2, delegatingProvider, delegatingProvider2, connectionProvider, provider8, provider3, provider18, provider7, versionProvider, provider4);
        Provider2 lifecycleManagerProvider = DoubleCheckProvider.provider(meteredConnectionManagerProvider);
        ConfigBinder networkMonitorFactory = new ConfigBinder(lifecycleManagerProvider, moduleContext);
        DoubleCheckProvider.provider(networkMonitorFactory);
        Tracker connectivityMonitorFactory = new Tracker(moduleContext);
        Provider2 provider22 = DoubleCheckProvider.provider(connectivityMonitorFactory);
        // Combines the context, the InterstitialAdTask provider, the AssetPackManager provider and
        // the Tracker provider.
        Provider2 lazy = DoubleCheckProvider.provider(new PackManagerFactory(moduleContext, provider2, lifecycleManagerProvider, provider22));
        this.rootProvider = lazy;
    }
}
