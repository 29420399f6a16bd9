package app.ads3;

/**
 * Gives the data source: the values of its inputs, paired with the executor among them.
 */
public final class DataSourceProvider implements ProviderContract {
    public final Object[] inputs;

    public DataSourceProvider(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
