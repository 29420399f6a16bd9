package app.ads3;

/**
 * Gives the module state: the values of its inputs, paired with the executor among them.
 */
public final class ModuleStateFactory implements ProviderContract {
    public final Object[] inputs;

    public ModuleStateFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
