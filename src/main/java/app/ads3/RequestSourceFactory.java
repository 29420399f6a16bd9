package app.ads3;

/**
 * Gives the request source: the values of its inputs, paired with the executor among them.
 */
public final class RequestSourceFactory implements ProviderContract {
    public final Object[] inputs;

    public RequestSourceFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
