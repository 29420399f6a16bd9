package oblanex;

import android.os.Handler;

import play.core.protocol.DelegatingProvider;
import play.core.protocol.DoubleCheckProvider;
import play.core.protocol.Provider2;

/** Builds the asset pack service; the listener registry and the executor are handed on as Lazy. */
public final class PackSessionFactory implements Provider2 {
    public final Provider2 handlerProvider;
    public final DelegatingProvider binderProvider;
    public final Provider2 pendingProvider;
    public final ContextSupplier context;
    public final Provider2 versionProvider;
    public final Provider2 executorProvider;
    public final Provider2 sourceProvider;

    public PackSessionFactory(Provider2 handlerProvider, DelegatingProvider binderProvider, Provider2 pendingProvider,
            ContextSupplier context, Provider2 versionProvider, Provider2 executorProvider, Provider2 sourceProvider) {
        this.handlerProvider = handlerProvider;
        this.binderProvider = binderProvider;
        this.pendingProvider = pendingProvider;
        this.context = context;
        this.versionProvider = versionProvider;
        this.executorProvider = executorProvider;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        return new AssetPackService(context.getContext(), (Handler) handlerProvider.get(),
                DoubleCheckProvider.lazy(binderProvider), (PendingPackMap) pendingProvider.get(),
                (AppVersionCache) versionProvider.get(), DoubleCheckProvider.lazy(executorProvider),
                (PackSource) sourceProvider.get());
    }
}
