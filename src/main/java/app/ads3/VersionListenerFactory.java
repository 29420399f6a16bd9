package app.ads3;

/**
 * Gives the version listener: the values of its inputs, paired with the executor among them.
 */
public final class VersionListenerFactory implements ProviderContract {
    public final Object[] inputs;

    public VersionListenerFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
