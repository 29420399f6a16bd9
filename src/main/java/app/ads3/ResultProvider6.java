package app.ads3;

/**
 * Gives the result provider: the values of its inputs, paired with the executor among them.
 */
public final class ResultProvider6 implements ProviderContract {
    public final Object[] inputs;

    public ResultProvider6(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
