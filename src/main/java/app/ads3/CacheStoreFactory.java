package app.ads3;

/**
 * Gives the cache store: the values of its inputs, paired with the executor among them.
 */
public final class CacheStoreFactory implements ProviderContract {
    public final Object[] inputs;

    public CacheStoreFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
