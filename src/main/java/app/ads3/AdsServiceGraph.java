/*
 * Wires five lazily wrapped providers for the ads feature out of a ServiceRegistry, an Android
 * Context and a string. The context and string are each wrapped in a NullableHolder once, and
 * every factory that needs them shares those holders. Fields are assigned in dependency order. The
 * scheduler provider comes first because each later factory takes it. Next come the ad state
 * provider, which feeds the ad marker provider, and then the ad loader provider, which feeds the
 * signal provider.
 */
package app.ads3;

import android.content.Context;

import convert.ValueConverter;

/**
 * Each public provider is wrapped by Providers.lazy.
 */
public final class AdsServiceGraph {
    public final Provider3 adLoaderProvider;
    public final Provider3 adMarkerProvider;
    public final Provider3 adStateProvider;
    public final Provider3 schedulerProvider;
    public final Provider3 signalProvider;

    public AdsServiceGraph(ServiceRegistry serviceRegistry, Context context, String string) {
        NullableHolder contextHolder = NullableHolder.of(context);
        NullableHolder stringHolder = NullableHolder.of(string);
        Provider3 provider3 = serviceRegistry.schedulerSource;
        Provider3 provider32 = serviceRegistry.dependencySource;
        DependencyFactory dependencyFactory = new DependencyFactory(contextHolder, provider3, provider32);
        // Built before every other provider so that each later factory receives this same wrapped
        // scheduler instance rather than a new one.
        this.schedulerProvider = Providers.lazy(new IndexedProvider(provider3, 2));
        Provider3 settingsProvider = serviceRegistry.settingsProvider;
        NullableHolder appHolder = serviceRegistry.appHolder;
        // Clock read once from a static field; only the loader factory uses it.
        ClockSource clockSource = ValueConverter.clock;
        SessionProvider2 sessionProvider2 = serviceRegistry.sessionProvider;
        this.adStateProvider = Providers.lazy(new ExecutorSettingsProvider(contextHolder, settingsProvider, appHolder, dependencyFactory, this.schedulerProvider, sessionProvider2));
        NullableHolder appHolder2 = serviceRegistry.appHolder;
        SessionProvider2 sessionProvider22 = serviceRegistry.sessionProvider;
        this.adMarkerProvider = Providers.lazy(new ContextualFactory(appHolder2, contextHolder, stringHolder, this.adStateProvider, this.schedulerProvider, sessionProvider22));
        Provider3 provider33 = serviceRegistry.schedulerSource;
        Provider3 provider34 = serviceRegistry.dependencySource;
        // A second DependencyFactory over the same registry sources, so the loader chain gets its
        // own instance instead of sharing the one given to the state provider.
        DependencyFactory signalDependencyFactory = new DependencyFactory(contextHolder, provider33, provider34);
        Provider3 settingsProvider2 = serviceRegistry.settingsProvider;
        NullableHolder appHolder3 = serviceRegistry.appHolder;
        SessionProvider2 sessionProvider23 = serviceRegistry.sessionProvider;
        this.adLoaderProvider = Providers.lazy(new FactoryProvider(contextHolder, settingsProvider2, appHolder3, signalDependencyFactory, this.schedulerProvider, clockSource, sessionProvider23, 1));
        NullableHolder appHolder4 = serviceRegistry.appHolder;
        SessionProvider2 sessionProvider24 = serviceRegistry.sessionProvider;
        this.signalProvider = Providers.lazy(new ServiceFactory7(appHolder4, contextHolder, stringHolder, this.adLoaderProvider, this.schedulerProvider, sessionProvider24, 2));
    }
}
