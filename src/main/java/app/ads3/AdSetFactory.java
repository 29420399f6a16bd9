package app.ads3;

/**
 * Gives the ad set: the values of its inputs, paired with the executor among them.
 */
public final class AdSetFactory implements ProviderContract {
    public final Object[] inputs;

    public AdSetFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
