package app.ads3;

/**
 * Gives the context loader: the values of its inputs, paired with the executor among them.
 */
public final class ContextLoaderFactory implements ProviderContract {
    public final Object[] inputs;

    public ContextLoaderFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
