package app.ads3;

/**
 * Gives the module source: the values of its inputs, paired with the executor among them.
 */
public final class ModuleSourceFactory implements ProviderContract {
    public final Object[] inputs;

    public ModuleSourceFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
