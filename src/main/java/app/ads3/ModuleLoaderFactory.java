package app.ads3;

/**
 * Gives the module loader: the values of its inputs, paired with the executor among them.
 */
public final class ModuleLoaderFactory implements ProviderContract {
    public final Object[] inputs;

    public ModuleLoaderFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
