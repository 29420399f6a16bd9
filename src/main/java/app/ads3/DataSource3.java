package app.ads3;

/**
 * Gives the data source: the values of its inputs, paired with the executor among them.
 */
public final class DataSource3 implements ProviderContract {
    public final Object[] inputs;
    public ads.client.SourceInfo info;
    public final int kind;

    public DataSource3(Object first) {
        this.inputs = new Object[] {first};
        this.kind = -1;
    }

    public DataSource3(Object first, int kind) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
