package app.ads3;

/**
 * Gives the version state: the values of its inputs, paired with the executor among them.
 */
public final class VersionStateFactory implements ProviderContract {
    public final Object[] inputs;

    public VersionStateFactory(Object first, Object second, Object third) {
        this.inputs = new Object[] {first, second, third};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
