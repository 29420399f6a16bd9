package app.ads3;

/**
 * Gives the result: the values of its inputs, paired with the executor among them.
 */
public final class ResultFactory implements ProviderContract {
    public final Object[] inputs;

    public ResultFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
