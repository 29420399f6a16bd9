/*
 * Provider that resolves a context, executor, ad factory and event logger from four providers on
 * each get and builds a new ServiceImpl from them.
 */
package app.ads3;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceProviderFactory implements ProviderContract {
    public final Provider3 adFactoryProvider;
    public final Provider3 contextProvider;
    public final Provider3 executorProvider;
    public final Provider3 loggerProvider;

    public ServiceProviderFactory(Provider3 contextProvider, Provider3 executorProvider, Provider3 adFactoryProvider, Provider3 loggerProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.adFactoryProvider = adFactoryProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        // Providers are queried in the order context, executor, ad factory, logger, which matters
        // only if they have side effects.
        Context context = (Context) this.contextProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        AdFactory adFactory = (AdFactory) this.adFactoryProvider.get();
        EventLogger eventLogger = (EventLogger) this.loggerProvider.get();
        return new ServiceImpl(context, executor, adFactory, eventLogger);
    }
}
