package app.ads3;

/**
 * Gives the url source: the values of its inputs, paired with the executor among them.
 */
public final class UrlSourceFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public UrlSourceFactory(Object first, int kind) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
