package app.ads3;

/**
 * Gives the wrapper listener: the values of its inputs, paired with the executor among them.
 */
public final class WrapperListenerFactory implements ProviderContract {
    public final Object[] inputs;

    public WrapperListenerFactory(Object first, Object second) {
        this.inputs = new Object[] {first, second};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
