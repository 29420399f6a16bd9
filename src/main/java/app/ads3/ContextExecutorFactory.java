/*
 * Builds a new AdapterAdLoader on each get() call. It asks the context, executor and delegate
 * providers for values in that order and casts each result to the type the loader takes.
 */
package app.ads3;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextExecutorFactory implements ProviderContract {
    public final Provider3 contextProvider;
    public final Provider3 executorProvider;
    public final Provider3 delegateProvider;

    public ContextExecutorFactory(Provider3 provider, Provider3 provider2, NullableHolder nullableHolder) {
        this.contextProvider = provider;
        this.executorProvider = provider2;
        this.delegateProvider = nullableHolder;
    }

    @Override
    public final Object get() {
        // Each call yields a distinct loader, and each provider is queried again every time.
        return new AdapterAdLoader((Context) this.contextProvider.get(), (Executor) this.executorProvider.get(), (AdLoaderDelegate) this.delegateProvider.get());
    }
}
