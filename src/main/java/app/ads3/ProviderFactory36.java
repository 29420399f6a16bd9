package app.ads3;

/**
 * Gives the provider: the values of its inputs, paired with the executor among them.
 */
public final class ProviderFactory36 implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public ProviderFactory36(Object first, int kind) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
