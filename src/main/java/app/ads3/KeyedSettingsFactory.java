package app.ads3;

/**
 * Gives the keyed settings: the values of its inputs, paired with the executor among them.
 */
public final class KeyedSettingsFactory implements ProviderContract {
    public final Object[] inputs;

    public KeyedSettingsFactory(Object first, Object second) {
        this.inputs = new Object[] {first, second};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
