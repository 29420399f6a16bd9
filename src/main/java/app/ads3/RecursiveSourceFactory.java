package app.ads3;

/**
 * Gives the recursive source: the values of its inputs, paired with the executor among them.
 */
public final class RecursiveSourceFactory implements ProviderContract {
    public final Object[] inputs;

    public RecursiveSourceFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
