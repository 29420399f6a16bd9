package app.ads3;

/**
 * Gives the package info handler: the values of its inputs, paired with the executor among them.
 */
public final class PackageInfoHandlerFactory implements ProviderContract {
    public final Object[] inputs;

    public PackageInfoHandlerFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
