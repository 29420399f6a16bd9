package app.ads3;

/**
 * Gives the cache loader: the values of its inputs, paired with the executor among them.
 */
public final class CacheLoaderFactory implements ProviderContract {
    public final Object[] inputs;

    public CacheLoaderFactory(Object first, Object second) {
        this.inputs = new Object[] {first, second};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
