package app.ads3;

/**
 * Gives the version binding: the values of its inputs, paired with the executor among them.
 */
public final class VersionBindingFactory implements ProviderContract {
    public final Object[] inputs;

    public VersionBindingFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
