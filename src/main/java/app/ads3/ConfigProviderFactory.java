/*
 * Dependency-injection provider for DeferredRequestHandler. Four dependencies come from plain
 * get() calls, and two are obtained by casting their providers to DataSource and SessionProvider2.
 */
package app.ads3;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Each get() call builds a new DeferredRequestHandler. Every dependency is read from its provider
 * at that moment, and a fresh VolumeController is added.
 */
public final class ConfigProviderFactory implements ProviderContract {
    
    public final Provider3 dataProvider;
    public final Provider3 contextProvider;
    public final Provider3 executorProvider;
    public final Provider3 settingsProvider;
    public final Provider3 signalProvider;
    public final Provider3 configProvider;
    
    
    /**
     * The first and last arguments have specific holder types, but all six are stored as
     * Provider3. get() later assumes that signalProvider is a DataSource and configProvider is a
     * SessionProvider2, so any other type fails there with a ClassCastException.
     */
    public ConfigProviderFactory(NullableHolder dataProvider, Provider3 contextProvider, Provider3 executorProvider, Provider3 settingsProvider, Provider3 signalProvider, SessionProvider2 configProvider) {
        this.dataProvider = dataProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.settingsProvider = settingsProvider;
        this.signalProvider = signalProvider;
        this.configProvider = configProvider;
    }
    
    
    @Override
    public final Object get() {
        ConfigStore store = (ConfigStore) this.dataProvider.get();
        Context context = (Context) this.contextProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        AdLoaderFactory2 factory = (AdLoaderFactory2) this.settingsProvider.get();
        // signalProvider is never asked for get(); the request info comes from
        // DataSource.getRequestInfo instead.
        AdRequestInfo2 requestInfo = ((DataSource) this.signalProvider).getRequestInfo();
        VersionInfo version = ((SessionProvider2) this.configProvider).getSession();
        VolumeController clock = new VolumeController();
        
        return new DeferredRequestHandler(
                store,
                context,
                executor,
                factory,
                requestInfo,
                version,
                clock
        );
    }
}
