package app.ads3;

/**
 * Gives the ad loader: the values of its inputs, paired with the executor among them.
 */
public final class AdLoaderFactory4 implements ProviderContract {
    public final Object[] inputs;

    public AdLoaderFactory4(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.inputs = new Object[] {first, second, third, fourth, fifth};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
