package app.ads3;

/**
 * Gives the package info state: the values of its inputs, paired with the executor among them.
 */
public final class PackageInfoStateFactory implements ProviderContract {
    public final Object[] inputs;

    public PackageInfoStateFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
