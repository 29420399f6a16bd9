/*
 * Builds five providers from a service registry, an Android Context and a string, each made by
 * wrapping a factory with Providers.create. Order matters: provider and context come first because
 * the repository factory takes both, and session and loader come last because they take the
 * repository along with provider and context.
 */
package app.ads3;

import android.content.Context;

public final class ClientBindings {
    public final Provider3 context;
    public final Provider3 provider;
    public final Provider3 repository;
    public final Provider3 loader;
    public final Provider3 session;

    public ClientBindings(ServiceRegistry registry, Context contextBuilder, String cacheBuilder) {
        ProviderSource of = ProviderSource.of(contextBuilder);
        Provider3 clientProvider = registry.clientProvider;
        Provider3 configProvider = registry.configProvider;
        // Built only as an input to the repository factory; no field keeps it.
        RewardedProvider rewardedProvider = new RewardedProvider(of, clientProvider, configProvider);
        this.provider = Providers.create(new ClientLookupFactory(clientProvider));
        this.context = Providers.create(app.proto.DefaultBindings.FACTORY);
        this.repository = Providers.create(new RepositoryFactory(of, registry.coreProvider, registry.transientSource, rewardedProvider, this.provider, this.context));
        this.session = Providers.create(new SessionBindingFactory(this.repository, this.provider, this.context, 2));
        ProviderSource forString = ProviderSource.forValue(cacheBuilder);
        SessionProvider2 SessionProvider2 = registry.sessionProvider;
        this.loader = Providers.create(new LoaderFactory(forString, this.repository, of, this.provider, this.context, SessionProvider2));
    }
}
