package app.ads3;

/**
 * Gives the context state with its reader (kind 1), the offline store with its executor (kind 2),
 * or the recycler defaults with the background task.
 */
public final class ContextCacheFactory implements ProviderContract {
    public final Object first;
    public final Object second;
    public final int kind;

    public ContextCacheFactory(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** The recycler defaults with the background task; no kind is given. */
    public ContextCacheFactory(Object first, Object second) {
        this(first, second, 0);
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second);
    }
}
