package app.ads3;

/**
 * Gives the pair: the values of its inputs, paired with the executor among them.
 */
public final class PairFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public PairFactory(Object first, Object second, Object third, int kind) {
        this.inputs = new Object[] {first, second, third};
        this.kind = kind;
    }

    public PairFactory(Object first, Object second, int kind) {
        this.inputs = new Object[] {first, second};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
