package app.ads3;

/**
 * Gives the request info signal: the values of its inputs, paired with the executor among them.
 */
public final class RequestInfoSignalFactory implements ProviderContract {
    public final Object[] inputs;

    public RequestInfoSignalFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
