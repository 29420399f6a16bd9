package app.ads3;

/**
 * Gives the link: the values of its inputs, paired with the executor among them.
 */
public final class LinkFactory implements ProviderContract {
    public final Object[] inputs;

    public LinkFactory(Object first, Object second) {
        this.inputs = new Object[] {first, second};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
