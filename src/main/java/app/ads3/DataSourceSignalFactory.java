package app.ads3;

/**
 * Gives the data source signal: the values of its inputs, paired with the executor among them.
 */
public final class DataSourceSignalFactory implements ProviderContract {
    public final Object[] inputs;

    public DataSourceSignalFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
