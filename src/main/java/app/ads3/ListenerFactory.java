package app.ads3;

/**
 * Gives the listener: the values of its inputs, paired with the executor among them.
 */
public final class ListenerFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public ListenerFactory(Object first, Object second) {
        this.inputs = new Object[] {first, second};
        this.kind = -1;
    }

    public ListenerFactory(Object first, Object second, int kind) {
        this.inputs = new Object[] {first, second};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
