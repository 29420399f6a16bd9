package app.ads3;

/**
 * Gives the request wrapper holder: the values of its inputs, paired with the executor among them.
 */
public final class RequestWrapperHolder implements ProviderContract {
    public final Object[] inputs;

    public RequestWrapperHolder(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
