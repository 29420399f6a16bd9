package app.ads3;

/**
 * Gives the module option: the values of its inputs, paired with the executor among them.
 */
public final class ModuleOptionFactory implements ProviderContract {
    public final Object[] inputs;

    public ModuleOptionFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
