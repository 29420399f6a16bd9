package app.ads3;

/**
 * Gives the browser render setting: the values of its inputs, paired with the executor among them.
 */
public final class BrowserRenderSettingFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public BrowserRenderSettingFactory(Object first, int kind) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
