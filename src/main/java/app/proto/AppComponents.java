package app.proto;

/** The activity lifecycle side of an AnalyticsContext: its activity tasks run in context. */
public final class AppComponents {
    public final AnalyticsContext context;

    public AppComponents(AnalyticsContext context) {
        this.context = context;
    }
}
