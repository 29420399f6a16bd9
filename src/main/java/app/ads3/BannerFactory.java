package app.ads3;

/**
 * Gives the banner: the values of its inputs, paired with the executor among them.
 */
public final class BannerFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public BannerFactory(Object first, Object second) {
        this.inputs = new Object[] {first, second};
        this.kind = -1;
    }

    public BannerFactory(Object first, int kind) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
