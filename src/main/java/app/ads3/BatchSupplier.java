package app.ads3;

/**
 * Gives the batch supplier: the values of its inputs, paired with the executor among them.
 */
public final class BatchSupplier implements ProviderContract {
    public final Object[] inputs;

    public BatchSupplier(Object first, Object second) {
        this.inputs = new Object[] {first, second};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
