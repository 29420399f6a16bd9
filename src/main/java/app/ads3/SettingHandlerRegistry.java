package app.ads3;

/**
 * Gives the setting handler registry: the values of its inputs, paired with the executor among them.
 */
public final class SettingHandlerRegistry implements ProviderContract {
    public final Object[] inputs;

    public SettingHandlerRegistry(Object first, Object second) {
        this.inputs = new Object[] {first, second};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
