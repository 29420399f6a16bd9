package app.ads3;

/**
 * Gives the raw wrapper: the values of its inputs, paired with the executor among them.
 */
public final class RawWrapperFactory implements ProviderContract {
    public final Object[] inputs;

    public RawWrapperFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
