/*
 * Each get call resolves all six providers and builds a new ThrottledConfigFetcher with a fresh
 * SystemHandlerClock. Nothing is cached between calls, so every caller receives its own fetcher
 * and clock.
 */
package app.ads3;

import android.content.Context;

import java.util.concurrent.Executor;

// Factory for ThrottledConfigFetcher
public final class ServiceFactory10 implements ProviderContract {
    public final Provider3 contextProvider;
    public final Provider3 configProvider;
    public final Provider3 dataProvider;
    public final Provider3 executorProvider;
    public final Provider3 storeProvider;
    public final Provider3 optionsProvider;

    public ServiceFactory10(
            Provider3 contextProvider,
            SessionProvider2 configProvider,
            Provider3 dataProvider,
            Provider3 executorProvider,
            Provider3 storeProvider,
            Provider3 optionsProvider) {
        this.contextProvider = contextProvider;
        // Stored as Provider3, but get casts it back to SessionProvider2 and calls getSession
        // instead of get.
        this.configProvider = configProvider;
        this.dataProvider = dataProvider;
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.optionsProvider = optionsProvider;
    }

    @Override
    public final Object get() {
        // dataProvider must actually be a DataSource, because getRequestInfo is called on the cast
        // rather than get; any other Provider3 makes this throw ClassCastException.
        return new ThrottledConfigFetcher((Context) contextProvider.get(), ((SessionProvider2) configProvider).getSession(),
                        ((DataSource) dataProvider).getRequestInfo(), ((Executor) executorProvider.get()),
                        (AdFactory) storeProvider.get(), (AdLoaderFactory2) optionsProvider.get(),
                        new SystemHandlerClock());
    }
}
