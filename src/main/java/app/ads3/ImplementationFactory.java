package app.ads3;

/**
 * Gives the implementation: the values of its inputs, paired with the executor among them.
 */
public final class ImplementationFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public ImplementationFactory(Object first, Object second, int kind) {
        this.inputs = new Object[] {first, second};
        this.kind = kind;
    }

    public ImplementationFactory(Object first, int kind) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
