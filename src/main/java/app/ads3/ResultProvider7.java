package app.ads3;

/**
 * Gives the result: the value of its input.
 */
public final class ResultProvider7 implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public ResultProvider7(int kind, Object first) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
