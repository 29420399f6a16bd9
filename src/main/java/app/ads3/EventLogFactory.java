package app.ads3;

/**
 * Pairs the event logger with the SDK version (kind 1), or the application with its executor (kind
 * 2).
 */
public final class EventLogFactory implements ProviderContract {
    public final Object first;
    public final Object second;
    public final int kind;

    public EventLogFactory(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second);
    }
}
