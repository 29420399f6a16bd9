package app.ads3;

/**
 * Gives the consent config setting: the values of its inputs, paired with the executor among them.
 */
public final class ConsentConfigSettingFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public ConsentConfigSettingFactory(Object first, int kind) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
