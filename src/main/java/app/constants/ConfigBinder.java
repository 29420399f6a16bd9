package app.constants;

import oblanex.AssetPackManager;
import oblanex.ContextSupplier;
import play.core.protocol.Provider2;

/** Binds the asset pack manager for the module's context; gives that manager. */
public final class ConfigBinder implements Provider2 {
    public final Provider2 managerProvider;
    public final ContextSupplier context;

    public ConfigBinder(Provider2 managerProvider, ContextSupplier context) {
        this.managerProvider = managerProvider;
        this.context = context;
    }

    @Override
    public final Object get() {
        return (AssetPackManager) managerProvider.get();
    }
}
