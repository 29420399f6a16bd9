package app.ads3;

/**
 * Gives the bridge with the clock it caches by.
 */
public final class BridgeCacheFactory implements ProviderContract {
    public final Object first;
    public final Object second;
    public final int kind;

    public BridgeCacheFactory(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second);
    }
}
