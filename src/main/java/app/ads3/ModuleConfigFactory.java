package app.ads3;

/**
 * Gives the module config: the values of its inputs, paired with the executor among them.
 */
public final class ModuleConfigFactory implements ProviderContract {
    public final Object[] inputs;

    public ModuleConfigFactory(Object first, Object second) {
        this.inputs = new Object[] {first, second};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
