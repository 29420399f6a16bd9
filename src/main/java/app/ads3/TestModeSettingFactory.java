package app.ads3;

/**
 * Gives the test mode setting: the values of its inputs, paired with the executor among them.
 */
public final class TestModeSettingFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public TestModeSettingFactory(int kind, Object first) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
