package app.ads3;

/**
 * Gives the storage reader: the values of its inputs, paired with the executor among them.
 */
public final class StorageReader implements ProviderContract {
    public final Object[] inputs;

    public StorageReader(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
