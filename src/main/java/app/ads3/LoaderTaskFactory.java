package app.ads3;

/**
 * Pairs the loader values with the executor they run on: the bridge cache and loader (kind 2), the
 * audio manager and application (kind 3).
 */
public final class LoaderTaskFactory implements ProviderContract {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public LoaderTaskFactory(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second, third);
    }
}
