package app.ads3;

/**
 * Gives the settings: the values of its inputs, paired with the executor among them.
 */
public final class SettingsFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public SettingsFactory(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.inputs = new Object[] {first, second, third, fourth, fifth};
        this.kind = kind;
    }

    public SettingsFactory(Object first, Object second, Object third, int kind) {
        this.inputs = new Object[] {first, second, third};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
