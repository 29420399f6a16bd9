package app.ads3;

/**
 * Gives the request key: the values of its inputs, paired with the executor among them.
 */
public final class RequestKeyFactory implements ProviderContract {
    public final Object[] inputs;

    public RequestKeyFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
