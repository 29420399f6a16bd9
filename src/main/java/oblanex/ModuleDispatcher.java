package oblanex;

import play.core.protocol.Provider2;

/**
 * Gives the asset pack service the module's parts report to. Local testing packs are not
 * supported, so the local download service is held but the Play service is the one given.
 */
public final class ModuleDispatcher implements Provider2 {
    public final ContextSupplier context;
    public final Provider2 localProvider;
    public final Provider2 serviceProvider;

    public ModuleDispatcher(ContextSupplier context, Provider2 localProvider, Provider2 serviceProvider) {
        this.context = context;
        this.localProvider = localProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public final Object get() {
        return (AssetPackStatusCallback) serviceProvider.get();
    }
}
