package app.ads3;

/**
 * Gives a request's signals: its ad config, its string, the bundle, the request info and the
 * context.
 */
public final class SignalsProvider implements ProviderContract {
    public final Object adConfig;
    public final Object string;
    public final Object bundle;
    public final Object requestInfo;
    public final Object context;

    public SignalsProvider(Object adConfig, Object string, Object bundle, Object requestInfo, Object context) {
        this.adConfig = adConfig;
        this.string = string;
        this.bundle = bundle;
        this.requestInfo = requestInfo;
        this.context = context;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(adConfig, string, bundle, requestInfo, context);
    }
}
