package app.ads3;

/** The pattern matcher, config store, event logger and ad context that CompositeProvider provides together. */
public final class CompositeResult {
    public final PatternMatcher matcher;
    public final ConfigStore config;
    public final EventLogger logger;
    public final AdContext context;

    public CompositeResult(PatternMatcher matcher, ConfigStore config, EventLogger logger, AdContext context) {
        this.matcher = matcher;
        this.config = config;
        this.logger = logger;
        this.context = context;
    }
}
