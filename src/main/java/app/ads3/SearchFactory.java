package app.ads3;

/**
 * Gives the search: the values of its inputs, paired with the executor among them.
 */
public final class SearchFactory implements ProviderContract {
    public final Object[] inputs;

    public SearchFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
