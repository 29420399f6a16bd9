package app.ads3;

/**
 * Gives the context index: the value of its input.
 */
public final class ContextIndexFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public ContextIndexFactory(int kind, Object first) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
