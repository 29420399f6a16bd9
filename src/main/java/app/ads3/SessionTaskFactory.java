package app.ads3;

/**
 * Pairs the typed banner with the executor the session runs on.
 */
public final class SessionTaskFactory implements ProviderContract {
    public final Object first;
    public final Object second;
    public final int kind;

    public SessionTaskFactory(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second);
    }
}
