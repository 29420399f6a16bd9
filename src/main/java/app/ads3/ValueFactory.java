package app.ads3;

/**
 * Gives the value: the values of its inputs, paired with the executor among them.
 */
public final class ValueFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public ValueFactory(Object first, Object second, int kind) {
        this.inputs = new Object[] {first, second};
        this.kind = kind;
    }

    public ValueFactory(int kind, Object first) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
