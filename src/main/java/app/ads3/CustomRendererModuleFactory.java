package app.ads3;

/**
 * Gives the custom renderer module: the values of its inputs, paired with the executor among them.
 */
public final class CustomRendererModuleFactory implements ProviderContract {
    public final Object[] inputs;

    public CustomRendererModuleFactory(Object first, Object second) {
        this.inputs = new Object[] {first, second};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
