package app.ads3;

/**
 * Gives the web view signal: the values of its inputs, paired with the executor among them.
 */
public final class WebViewSignalFactory implements ProviderContract {
    public final Object[] inputs;

    public WebViewSignalFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
