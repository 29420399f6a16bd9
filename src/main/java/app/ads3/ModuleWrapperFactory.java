package app.ads3;

/**
 * Gives the module wrapper: the values of its inputs, paired with the executor among them.
 */
public final class ModuleWrapperFactory implements ProviderContract {
    public final Object[] inputs;

    public ModuleWrapperFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
