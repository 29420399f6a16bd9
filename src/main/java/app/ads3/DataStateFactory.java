package app.ads3;

/**
 * Gives the data state: the values of its inputs, paired with the executor among them.
 */
public final class DataStateFactory implements ProviderContract {
    public final Object[] inputs;

    public DataStateFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
