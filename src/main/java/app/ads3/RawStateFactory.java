package app.ads3;

/**
 * Gives the raw state: the values of its inputs, paired with the executor among them.
 */
public final class RawStateFactory implements ProviderContract {
    public final Object[] inputs;

    public RawStateFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
