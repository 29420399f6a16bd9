/*
 * Builds a RequestHandler3 on each get() call by asking each stored provider for its value and
 * casting it to the type the handler's constructor expects. The logger provider is fixed to
 * Constants2.logger in the constructor and is not read by get(). The fifth handler argument comes
 * from the shared ThreadPools.defaultExecutor rather than from a provider.
 */
package app.ads3;

import java.util.concurrent.ScheduledExecutorService;

public final class ClientProvider2 implements ProviderContract {
    public final Provider3 clientProvider;
    public final Provider3 configProvider;
    public final Provider3 loggerProvider;
    public final Provider3 storeProvider;

    public final Provider3 executorProvider;

    public ClientProvider2(
            NullableHolder clientProvider,
            ServiceFactoryProvider configProvider, 
            Provider3 storeProvider,
            Provider3 executorProvider) {
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.executorProvider = executorProvider;
        this.loggerProvider = Constants2.logger;
    }

    @Override
    public final RequestHandler3 get() {
        var requester = (AdComponentFactory) clientProvider.get();
        var scheduler = ((ServiceFactoryProvider) configProvider).get();
        var store = (Store) storeProvider.get();
        var executorService = (ScheduledExecutorService) executorProvider.get();
        var scheduledExecutorService = ThreadPools.defaultExecutor;
        // The shared default executor is passed through the precondition check before the handler
        // is built, so a missing executor is reported here.
        Preconditions.checkProvidesNotNull(scheduledExecutorService);
        return new RequestHandler3(requester, scheduler, store, executorService, scheduledExecutorService);
    }
}
