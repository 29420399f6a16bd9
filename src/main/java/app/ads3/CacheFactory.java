package app.ads3;

/**
 * Gives the cache: the values of its inputs, paired with the executor among them.
 */
public final class CacheFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public CacheFactory(Object first, Object second, int kind) {
        this.inputs = new Object[] {first, second};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
