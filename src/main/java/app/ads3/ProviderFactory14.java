package app.ads3;

/**
 * Gives the provider: the values of its inputs, paired with the executor among them.
 */
public final class ProviderFactory14 implements ProviderContract {
    public final Object[] inputs;

    public ProviderFactory14(Object first, Object second, Object third, Object fourth) {
        this.inputs = new Object[] {first, second, third, fourth};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
