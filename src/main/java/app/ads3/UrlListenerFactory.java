package app.ads3;

/**
 * Gives the url listener: the values of its inputs, paired with the executor among them.
 */
public final class UrlListenerFactory implements ProviderContract {
    public final Object[] inputs;

    public UrlListenerFactory(Object first, Object second) {
        this.inputs = new Object[] {first, second};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
