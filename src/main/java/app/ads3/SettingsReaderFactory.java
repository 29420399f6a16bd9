package app.ads3;

/**
 * Gives the settings reader: the values of its inputs, paired with the executor among them.
 */
public final class SettingsReaderFactory implements ProviderContract {
    public final Object[] inputs;

    public SettingsReaderFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
