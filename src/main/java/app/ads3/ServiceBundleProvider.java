/*
 * Builds a new ServiceBundle on each create call from seven sources. The context and session
 * sources are stored as Provider3 but keep their specific types for their getters.
 */
package app.ads3;

public final class ServiceBundleProvider implements ProviderContract {
    public final Provider3 sessionSource;
    public final Provider3 configSource;
    public final Provider3 cacheSource;
    public final Provider3 contextSource;
    public final Provider3 clockSource;
    public final Provider3 keySource;
    public final Provider3 tokenSource;

    public ServiceBundleProvider(Provider3 sessionSource, Provider3 configSource,
            Provider3 cacheSource, ContextProvider2 contextSource, SessionProvider2 clockSource,
            Provider3 keySource, Provider3 tokenSource) {
        this.sessionSource = sessionSource;
        this.configSource = configSource;
        this.cacheSource = cacheSource;
        this.contextSource = contextSource;
        this.clockSource = clockSource;
        this.keySource = keySource;
        this.tokenSource = tokenSource;
    }

    @Override
    public final Object create() {
        // The sources are queried in argument order on every call, so nothing is cached. The
        // context and clock fields are cast back to ContextProvider2 and SessionProvider2, which
        // the constructor's parameter types guarantee.
        return new ServiceBundle(
            (SessionInfo) sessionSource.get(),
            (ConfigInfo) configSource.get(),
            (CacheInfo) cacheSource.get(),
            ((ContextProvider2) contextSource).getContext2(),
            ((SessionProvider2) clockSource).getSession(),
            (KeyInfo) keySource.get(),
            (TokenInfo) tokenSource.get());
    }
}
