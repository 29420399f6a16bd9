package app.ads3;

/**
 * Gives the adapter listener: the values of its inputs, paired with the executor among them.
 */
public final class AdapterListener implements ProviderContract {
    public final Object[] inputs;

    public AdapterListener(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
