/*
 * Holds four providers and, on each get, asks each one for a value, casts the values to matcher,
 * config store, logger and context, and builds a CompositeResult from them. The constructor takes
 * config before logger and context, but get passes them in matcher, config, logger, context order.
 */
package app.ads3;

public final class CompositeProvider implements ProviderContract {
    public final Provider3 matcherProvider;
    public final Provider3 contextProvider;
    public final Provider3 loggerProvider;
    public final Provider3 configProvider;

    public CompositeProvider(Provider3 matcherProvider, Provider3 configProvider, Provider3 loggerProvider, Provider3 contextProvider) {
        this.matcherProvider = matcherProvider;
        this.configProvider = configProvider;
        this.loggerProvider = loggerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final CompositeResult get() {
        return new CompositeResult((PatternMatcher) this.matcherProvider.get(), (ConfigStore) this.configProvider.get(), (EventLogger) this.loggerProvider.get(), (AdContext) this.contextProvider.get());
    }
}
