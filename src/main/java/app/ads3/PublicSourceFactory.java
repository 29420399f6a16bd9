package app.ads3;

/**
 * Gives the public source: the values of its inputs, paired with the executor among them.
 */
public final class PublicSourceFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public PublicSourceFactory(Object first, Object second, int kind) {
        this.inputs = new Object[] {first, second};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
