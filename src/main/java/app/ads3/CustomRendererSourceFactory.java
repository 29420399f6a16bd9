package app.ads3;

/**
 * Gives the custom renderer source: the values of its inputs, paired with the executor among them.
 */
public final class CustomRendererSourceFactory implements ProviderContract {
    public final Object[] inputs;

    public CustomRendererSourceFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
