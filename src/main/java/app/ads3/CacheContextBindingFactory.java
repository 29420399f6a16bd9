package app.ads3;

/**
 * Gives the cache context binding: the values of its inputs, paired with the executor among them.
 */
public final class CacheContextBindingFactory implements ProviderContract {
    public final Object[] inputs;

    public CacheContextBindingFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
