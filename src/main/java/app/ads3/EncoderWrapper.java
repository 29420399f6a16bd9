package app.ads3;

/**
 * Gives the encoder wrapper: the values of its inputs, paired with the executor among them.
 */
public final class EncoderWrapper implements ProviderContract {
    public final Object[] inputs;

    public EncoderWrapper(Object first, Object second) {
        this.inputs = new Object[] {first, second};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
