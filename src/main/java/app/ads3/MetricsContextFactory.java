package app.ads3;

/**
 * Gives the metrics context: the values of its inputs, paired with the executor among them.
 */
public final class MetricsContextFactory implements ProviderContract {
    public final Object[] inputs;

    public MetricsContextFactory(Object first, Object second, Object third) {
        this.inputs = new Object[] {first, second, third};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
