package app.ads3;

/**
 * Gives the measurement: context, executor, connection and view cache.
 */
public final class MeasurementFactory implements ProviderContract {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public MeasurementFactory(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second, third, fourth);
    }
}
