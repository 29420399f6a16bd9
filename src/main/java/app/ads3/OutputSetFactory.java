package app.ads3;

/**
 * Gives the output set: the values of its inputs, paired with the executor among them.
 */
public final class OutputSetFactory implements ProviderContract {
    public final Object[] inputs;

    public OutputSetFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
