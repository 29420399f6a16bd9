/*
 * Builds one AssetPackManager from ten injected providers. get() calls the providers in a fixed
 * order and wraps two of them with DoubleCheckProvider.lazy instead of calling them. It casts the
 * resulting values to their expected types and passes four of them to the manager's constructor.
 */
package oblanex;

import app.process.ProcessIdentity;
import appupdate.SettingsStore;
import play.core.protocol.DelegatingProvider;
import play.core.protocol.DoubleCheckProvider;
import play.core.protocol.Lazy;
import play.core.protocol.PlayLogger;
import play.core.protocol.Provider2;

public final class AssetPackManagerProvider implements Provider2 {
    public final Provider2 buildInfoProvider;
    public final Provider2 tokenManagerProvider;
    public final Provider2 updateProvider;
    public final Provider2 adViewRegistrarProvider;
    public final Provider2 daemonThreadFactoryProvider;
    public final Provider2 servicePackagesProvider;
    public final Provider2 connectionProvider;
    public final Provider2 packExtractorFactoryProvider;
    public final Provider2 processTrackerProvider;
    public final Provider2 handlerFactoryProvider;

    /**
     * Parameters are stored in fields whose names do not follow their order. The first parameter
     * becomes updateProvider, the second handlerFactoryProvider, the third
     * servicePackagesProvider, and the last tokenManagerProvider.
     */
    public AssetPackManagerProvider(Provider2 provider, DelegatingProvider lazy, DelegatingProvider lazy2, Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8) {
        this.updateProvider = provider;
        this.handlerFactoryProvider = lazy;
        this.servicePackagesProvider = lazy2;
        this.connectionProvider = provider2;
        this.daemonThreadFactoryProvider = provider3;
        this.packExtractorFactoryProvider = provider4;
        this.buildInfoProvider = provider5;
        this.adViewRegistrarProvider = provider6;
        this.processTrackerProvider = provider7;
        this.tokenManagerProvider = provider8;
    }

    @Override
    public final Object get() {
        Object objGet = this.updateProvider.get();
        // Passing the provider to DoubleCheckProvider.lazy, rather than calling get(), gives the
        // Lazy handle that the manager's second constructor argument expects.
        Object objLazy = DoubleCheckProvider.lazy(this.handlerFactoryProvider);
        Object objGet2 = this.servicePackagesProvider.get();
        ProcessIdentity processIdentity = (ProcessIdentity) this.connectionProvider.get();
        Object objGet3 = this.daemonThreadFactoryProvider.get();
        Object objGet4 = this.packExtractorFactoryProvider.get();
        Object objGet5 = this.buildInfoProvider.get();
        Object objLazy2 = DoubleCheckProvider.lazy(this.adViewRegistrarProvider);
        // Each of these casts throws ClassCastException if the module binds a provider that yields
        // another type. Any rewiring in AssetPackModule must keep these types.
        SettingsStore settingsStore = (SettingsStore) this.processTrackerProvider.get();
        Object objGet6 = this.tokenManagerProvider.get();
        PlayLogger assetPackManager = AssetPackManager.TAG;
        PackRegistry packRegistry = (PackRegistry) objGet3;
        PendingPackMap pendingPackMap = (PendingPackMap) objGet4;
        PackagePlaceholder packagePlaceholder = (PackagePlaceholder) objGet5;
        SettingsHolder settingsHolder = (SettingsHolder) objGet6;
        // The arguments map in this order: the Adapter from the first provider, a Lazy from the
        // second, the ServiceBinder from the third, and the executor Lazy from the eighth provider
        // (adViewRegistrarProvider).
        return new AssetPackManager((Adapter) objGet, (Lazy) objLazy, (ServiceBinder) objGet2, (Lazy) objLazy2);
    }
}
