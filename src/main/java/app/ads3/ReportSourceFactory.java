package app.ads3;

/**
 * Gives the report source: the values of its inputs, paired with the executor among them.
 */
public final class ReportSourceFactory implements ProviderContract {
    public final Object[] inputs;

    public ReportSourceFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
