package app.ads3;

/**
 * Gives the listener set provider: the values of its inputs, paired with the executor among them.
 */
public final class ListenerSetProviderFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public ListenerSetProviderFactory(int kind, Object first) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
