package app.ads3;

/**
 * Gives the combined: the values of its inputs, paired with the executor among them.
 */
public final class CombinedFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public CombinedFactory(Object first, Object second) {
        this.inputs = new Object[] {first, second};
        this.kind = -1;
    }

    public CombinedFactory(Object first, Object second, int kind) {
        this.inputs = new Object[] {first, second};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
