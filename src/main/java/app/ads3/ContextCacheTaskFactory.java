package app.ads3;

/**
 * Pairs the context cache (kind 3) or the typed banner (kind 1) with the executor it runs on.
 */
public final class ContextCacheTaskFactory implements ProviderContract {
    public final Object first;
    public final Object second;
    public final int kind;

    public ContextCacheTaskFactory(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second);
    }
}
