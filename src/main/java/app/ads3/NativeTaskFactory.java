package app.ads3;

/**
 * Pairs the typed banner with the executor native ads run on.
 */
public final class NativeTaskFactory implements ProviderContract {
    public final Object first;
    public final Object second;
    public final int kind;

    public NativeTaskFactory(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second);
    }
}
