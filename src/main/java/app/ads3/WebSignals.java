package app.ads3;

/**
 * Gives the web signals of the signals graph: it has no inputs.
 */
public final class WebSignals implements ProviderContract {
    public static final WebSignals INSTANCE = new WebSignals();

    @Override
    public final Object get() {
        return RenderInputs.product();
    }
}
