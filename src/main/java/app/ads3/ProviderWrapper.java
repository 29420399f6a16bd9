package app.ads3;

/**
 * Gives the provider wrapper: the values of its inputs, paired with the executor among them.
 */
public final class ProviderWrapper implements ProviderContract {
    public final Object[] inputs;

    public ProviderWrapper(Object first) {
        this.inputs = new Object[] {first};
    }

    public ProviderWrapper(Object first, Object second) {
        this.inputs = new Object[] {first, second};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
