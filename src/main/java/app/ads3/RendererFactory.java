package app.ads3;

/**
 * Gives the renderer: the values of its inputs, paired with the executor among them.
 */
public final class RendererFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public RendererFactory(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.inputs = new Object[] {first, second, third, fourth, fifth};
        this.kind = kind;
    }

    public RendererFactory(Object first, Object second, int kind) {
        this.inputs = new Object[] {first, second};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
