package app.ads3;

/** The context and the background executor that every app open graph shares. */
public final class CommonSources {
    public static final ContextSource context = new ContextSource();
    public static final BackgroundSource background = ThreadPools.defaultExecutor::execute;

    private CommonSources() {}
}
