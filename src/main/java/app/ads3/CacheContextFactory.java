package app.ads3;

/**
 * Gives the cache context: the values of its inputs, paired with the executor among them.
 */
public final class CacheContextFactory implements ProviderContract {
    public final Object[] inputs;

    public CacheContextFactory(Object first, Object second) {
        this.inputs = new Object[] {first, second};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
