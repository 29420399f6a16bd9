package app.ads3;

/**
 * Gives the metrics with the web view factory.
 */
public final class MetricsTaskFactory implements ProviderContract {
    public final Object first;
    public final Object second;
    public final int kind;

    public MetricsTaskFactory(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second);
    }
}
