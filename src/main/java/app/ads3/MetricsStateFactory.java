package app.ads3;

/**
 * Gives the metrics state: the values of its inputs, paired with the executor among them.
 */
public final class MetricsStateFactory implements ProviderContract {
    public final Object[] inputs;

    public MetricsStateFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
