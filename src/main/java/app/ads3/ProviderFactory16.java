package app.ads3;

/**
 * Gives the combined signals: the values of its inputs, paired with the executor among them.
 */
public final class ProviderFactory16 implements ProviderContract {
    public final Object[] inputs;

    public ProviderFactory16(Object first, Object second) {
        this.inputs = new Object[] {first, second};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
