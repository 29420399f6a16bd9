package app.ads3;

/**
 * Gives the package info event: the values of its inputs, paired with the executor among them.
 */
public final class PackageInfoEventFactory implements ProviderContract {
    public final Object[] inputs;

    public PackageInfoEventFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
