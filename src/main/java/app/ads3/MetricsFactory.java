package app.ads3;

/**
 * Gives the metrics: application, page metrics, user agent, web view config and factory.
 */
public final class MetricsFactory implements ProviderContract {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public MetricsFactory(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second, third, fourth, fifth);
    }
}
