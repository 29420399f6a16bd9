package app.ads3;

/**
 * Gives the constant: the values of its inputs, paired with the executor among them.
 */
public final class ConstantFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public ConstantFactory(Object first, int kind) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
