package app.ads3;

/**
 * Gives the data source state: the values of its inputs, paired with the executor among them.
 */
public final class DataSourceStateProvider implements ProviderContract {
    public final Object[] inputs;

    public DataSourceStateProvider(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
