package app.ads3;

/**
 * Gives the bridge cache with the loader.
 */
public final class BridgeTaskFactory implements ProviderContract {
    public final Object first;
    public final Object second;
    public final int kind;

    public BridgeTaskFactory(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second);
    }
}
