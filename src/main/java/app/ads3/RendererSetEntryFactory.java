package app.ads3;

/**
 * Gives the renderer set entry: the values of its inputs, paired with the executor among them.
 */
public final class RendererSetEntryFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public RendererSetEntryFactory(Object first, Object second, int kind) {
        this.inputs = new Object[] {first, second};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
