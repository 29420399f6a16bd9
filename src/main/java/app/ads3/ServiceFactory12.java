/*
 * Provider that builds a new ConfigFetcher on each get from four providers, asking each one at
 * that moment for the request handler, context, executor and ad loader factory.
 */
package app.ads3;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory12 implements ProviderContract {
    public final Provider3 handlerProvider;
    public final Provider3 contextProvider;
    public final Provider3 executorProvider;
    public final Provider3 loaderFactoryProvider;

    public ServiceFactory12(InstanceProvider provider, Provider3 provider2, Provider3 provider3, Provider3 provider4) {
        this.handlerProvider = provider;
        this.contextProvider = provider2;
        this.executorProvider = provider3;
        this.loaderFactoryProvider = provider4;
    }

    @Override
    public final Object get() {
        // Each value is cast to the type ConfigFetcher expects, so a provider of the wrong type
        // fails here with ClassCastException.
        return new ConfigFetcher((AbstractRequestHandler) this.handlerProvider.get(), (Context) this.contextProvider.get(), (Executor) this.executorProvider.get(), (AdLoaderFactory2) this.loaderFactoryProvider.get());
    }
}
