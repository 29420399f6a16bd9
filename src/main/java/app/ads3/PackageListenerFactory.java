package app.ads3;

/**
 * Gives the package listener: the values of its inputs, paired with the executor among them.
 */
public final class PackageListenerFactory implements ProviderContract {
    public final Object[] inputs;

    public PackageListenerFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
