package oblanex;

import android.os.Handler;

import play.core.protocol.Provider2;

/** Builds the root asset pack manager from the module's context and its parts. */
public final class PackManagerFactory implements Provider2 {
    public final ContextSupplier context;
    public final Provider2 storageProvider;
    public final Provider2 managerProvider;
    public final Provider2 handlerProvider;

    public PackManagerFactory(ContextSupplier context, Provider2 storageProvider, Provider2 managerProvider,
            Provider2 handlerProvider) {
        this.context = context;
        this.storageProvider = storageProvider;
        this.managerProvider = managerProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public final Object get() {
        return new PackManager(context.getContext(), (Adapter) storageProvider.get(),
                (AssetPackManager) managerProvider.get(), (Handler) handlerProvider.get());
    }
}
