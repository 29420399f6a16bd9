package app.ads3;

/**
 * Gives the banner source: the values of its inputs, paired with the executor among them.
 */
public final class BannerSourceFactory implements ProviderContract {
    public final Object[] inputs;

    public BannerSourceFactory(Object first, Object second) {
        this.inputs = new Object[] {first, second};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
