package app.ads3;

/**
 * Gives the settings state: the values of its inputs, paired with the executor among them.
 */
public final class SettingsStateFactory implements ProviderContract {
    public final Object[] inputs;

    public SettingsStateFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
