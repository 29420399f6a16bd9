package app.ads3;

/**
 * Gives the module handle: the values of its inputs, paired with the executor among them.
 */
public final class ModuleHandleFactory implements ProviderContract {
    public final Object[] inputs;

    public ModuleHandleFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
