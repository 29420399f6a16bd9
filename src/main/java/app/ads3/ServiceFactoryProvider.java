/*
 * Provider that builds a new AsyncRequestHandler on each get() call. It takes a component factory,
 * a Context, an Executor, a loader factory, request info and a Transformer from six providers.
 * Each cast throws ClassCastException if a provider supplies an object of another type.
 */
package app.ads3;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactoryProvider implements ProviderContract {
    public final Provider3 adComponentFactoryProvider;
    public final Provider3 contextProvider;
    public final Provider3 executorProvider;
    public final Provider3 configProvider;
    public final Provider3 requestInfoProvider;
    public final Provider3 transformerProvider;

    public ServiceFactoryProvider(final NullableHolder adComponentFactoryProvider, final Provider3 contextProvider, final Provider3 executorProvider, final Provider3 configProvider, final Provider3 requestInfoProvider, final Provider3 transformerProvider) {
        this.adComponentFactoryProvider = adComponentFactoryProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.requestInfoProvider = requestInfoProvider;
        this.transformerProvider = transformerProvider;
    }

    @Override
    public AsyncRequestHandler get() {
        // The providers are resolved in field order, and each one is resolved again on every
        // get().
        final AdComponentFactory adComponentFactory = (AdComponentFactory)this.adComponentFactoryProvider.get();
        final Context context = (Context)this.contextProvider.get();
        final Executor executor = (Executor)this.executorProvider.get();
        // The provider stored as configProvider supplies the AdLoaderFactory2.
        final AdLoaderFactory2 adLoaderFactory = (AdLoaderFactory2)this.configProvider.get();
        // The request info does not come from get(). The provider itself is cast to DataSource and
        // getRequestInfo() is called, so the object passed as requestInfoProvider must also
        // implement DataSource.
        final AdRequestInfo2 data = ((DataSource)this.requestInfoProvider).getRequestInfo();
        final Transformer transformer = (Transformer)this.transformerProvider.get();
        return new AsyncRequestHandler(adComponentFactory, context, executor, adLoaderFactory, data, transformer);
    }
}
