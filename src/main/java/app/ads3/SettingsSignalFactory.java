package app.ads3;

/**
 * Gives the settings signal: the values of its inputs, paired with the executor among them.
 */
public final class SettingsSignalFactory implements ProviderContract {
    public final Object[] inputs;

    public SettingsSignalFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
