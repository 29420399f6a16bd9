package app.ads3;

/**
 * Gives the switch provider: the values of its inputs, paired with the executor among them.
 */
public final class SwitchProviderFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public SwitchProviderFactory(int kind, Object first) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
