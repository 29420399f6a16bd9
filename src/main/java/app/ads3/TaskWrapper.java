package app.ads3;

/**
 * Pairs a value with the executor it runs on: the typed banner (kind 0), the signals (kind 1) or
 * the application (kind 2).
 */
public final class TaskWrapper implements ProviderContract {
    public final Object first;
    public final Object second;
    public final int kind;

    public TaskWrapper(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second);
    }
}
