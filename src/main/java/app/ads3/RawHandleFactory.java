package app.ads3;

/**
 * Gives the raw handle: the values of its inputs, paired with the executor among them.
 */
public final class RawHandleFactory implements ProviderContract {
    public final Object[] inputs;

    public RawHandleFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
