package app.ads3;

/**
 * Gives the package info listener: the values of its inputs, paired with the executor among them.
 */
public final class PackageInfoListenerFactory implements ProviderContract {
    public final Object[] inputs;

    public PackageInfoListenerFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
