package app.ads3;

/**
 * Gives the provider delegate: the values of its inputs, paired with the executor among them.
 */
public final class ProviderDelegate2 implements ProviderContract {
    public final Object[] inputs;

    public ProviderDelegate2(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
