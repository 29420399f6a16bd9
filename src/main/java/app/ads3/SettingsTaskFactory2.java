package app.ads3;

/**
 * Gives the settings task: the values of its inputs, paired with the executor among them.
 */
public final class SettingsTaskFactory2 implements ProviderContract {
    public final Object[] inputs;

    public SettingsTaskFactory2(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
