package app.ads3;

/**
 * Gives the loader binding: the values of its inputs, paired with the executor among them.
 */
public final class LoaderBindingFactory implements ProviderContract {
    public final Object[] inputs;

    public LoaderBindingFactory(Object first, Object second) {
        this.inputs = new Object[] {first, second};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
