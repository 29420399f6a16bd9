/*
 * Creates the ServiceBinder. get() takes the Android context from the stored ContextSupplier and
 * resolves the registry, error handler, pending-pack map, placeholder and settings. Three further
 * providers are passed as lazy handles, and each call constructs a new ServiceBinder.
 */
package oblanex;

import android.content.Context;

import play.core.protocol.DelegatingProvider;
import play.core.protocol.DoubleCheckProvider;
import play.core.protocol.Lazy;
import play.core.protocol.Provider2;

public final class AssetPackStorageProvider implements Provider2 {
    public final Provider2 packsProvider;
    public final Provider2 versionProvider;
    public final Provider2 updateProvider;
    public final Provider2 errorProvider;
    public final Provider2 folderProvider;
    public final Provider2 sessionProvider;
    public final Provider2 idProvider;
    public final Provider2 settingsProvider;
    public final Provider2 cleanupProvider;

    /**
     * The field names do not describe their contents: updateProvider keeps the ContextSupplier,
     * versionProvider the error-handler source, and folderProvider the delegating provider.
     */
    public AssetPackStorageProvider(ContextSupplier provider, Provider2 provider2, Provider2 provider3, DelegatingProvider lazy, Provider2 provider4, Provider2 provider5, Provider2 lazy2, Provider2 lazy3, Provider2 provider6) {
        this.updateProvider = provider;
        this.packsProvider = provider2;
        this.versionProvider = provider3;
        this.folderProvider = lazy;
        this.cleanupProvider = provider4;
        this.errorProvider = provider5;
        this.idProvider = lazy2;
        this.sessionProvider = lazy3;
        this.settingsProvider = provider6;
    }

    @Override
    public final Object get() {
        // This cast always succeeds, because the constructor accepts only a ContextSupplier for
        // this field.
        Context context = ((ContextSupplier) this.updateProvider).getContext();
        Object objGet = this.packsProvider.get();
        Object objGet2 = this.versionProvider.get();
        Object objLazy = DoubleCheckProvider.lazy(this.folderProvider);
        Object objGet3 = this.cleanupProvider.get();
        Object objGet4 = this.errorProvider.get();
        Object objLazy2 = DoubleCheckProvider.lazy(this.idProvider);
        Object objLazy3 = DoubleCheckProvider.lazy(this.sessionProvider);
        Object objGet5 = this.settingsProvider.get();
        // Each cast throws ClassCastException if the module rewires a provider to yield another
        // type.
        return new ServiceBinder(context, (PackRegistry) objGet, (ExtractorErrorHandler) objGet2, (Lazy) objLazy, (PendingPackMap) objGet3, (PackagePlaceholder) objGet4, (Lazy) objLazy2, (Lazy) objLazy3, (SettingsHolder) objGet5);
    }
}
