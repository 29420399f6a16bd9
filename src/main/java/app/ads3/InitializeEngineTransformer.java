package app.ads3;

/** Hands the started engine on as the session's web view. */
public final class InitializeEngineTransformer implements Transformer<Object, Object> {
    public final AdSessionHolder holder;

    public InitializeEngineTransformer(AdSessionHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object apply(Object engine) {
        return engine;
    }
}
