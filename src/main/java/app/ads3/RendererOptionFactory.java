package app.ads3;

/**
 * Gives the renderer option: the values of its inputs, paired with the executor among them.
 */
public final class RendererOptionFactory implements ProviderContract {
    public final Object[] inputs;

    public RendererOptionFactory(Object first, Object second) {
        this.inputs = new Object[] {first, second};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
