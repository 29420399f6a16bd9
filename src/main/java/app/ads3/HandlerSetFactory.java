package app.ads3;

/**
 * Gives the handler set: the values of its inputs, paired with the executor among them.
 */
public final class HandlerSetFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public HandlerSetFactory(Object first, Object second, int kind) {
        this.inputs = new Object[] {first, second};
        this.kind = kind;
    }

    public HandlerSetFactory(Object first, int kind) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
