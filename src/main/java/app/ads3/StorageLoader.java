package app.ads3;

/**
 * Gives the storage loader: the values of its inputs, paired with the executor among them.
 */
public final class StorageLoader implements ProviderContract {
    public final Object[] inputs;

    public StorageLoader(Object first, Object second) {
        this.inputs = new Object[] {first, second};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
