package app.ads3;

/**
 * Gives the gesture setting: the values of its inputs, paired with the executor among them.
 */
public final class GestureSettingFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public GestureSettingFactory(int kind, Object first) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
