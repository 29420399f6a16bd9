package app.ads3;

/**
 * Gives the wrapper: the values of its inputs, paired with the executor among them.
 */
public final class WrapperFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public WrapperFactory(Object first, Object second) {
        this.inputs = new Object[] {first, second};
        this.kind = -1;
    }

    public WrapperFactory(Object first, Object second, int kind) {
        this.inputs = new Object[] {first, second};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
