package oblanex;

import play.core.protocol.DelegatingProvider;
import play.core.protocol.DoubleCheckProvider;
import play.core.protocol.Provider2;

/** Builds the asset pack session registry; the callback and executor are handed on as Lazy. */
public final class PackRegistryFactory implements Provider2 {
    public final Provider2 storageProvider;
    public final DelegatingProvider callbackProvider;
    public final Provider2 pendingProvider;
    public final Provider2 executorProvider;

    public PackRegistryFactory(Provider2 storageProvider, DelegatingProvider callbackProvider, Provider2 pendingProvider,
            Provider2 executorProvider) {
        this.storageProvider = storageProvider;
        this.callbackProvider = callbackProvider;
        this.pendingProvider = pendingProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new PackRegistry((Adapter) storageProvider.get(), DoubleCheckProvider.lazy(callbackProvider),
                (PendingPackMap) pendingProvider.get(), DoubleCheckProvider.lazy(executorProvider));
    }
}
