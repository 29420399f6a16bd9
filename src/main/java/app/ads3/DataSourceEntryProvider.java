package app.ads3;

/**
 * Gives the data source entry: the values of its inputs, paired with the executor among them.
 */
public final class DataSourceEntryProvider implements ProviderContract {
    public final Object[] inputs;

    public DataSourceEntryProvider(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
