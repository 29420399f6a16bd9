package app.ads3;

/**
 * Gives the sync wrapper: the values of its inputs, paired with the executor among them.
 */
public final class SyncWrapper implements ProviderContract {
    public final Object[] inputs;

    public SyncWrapper(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
