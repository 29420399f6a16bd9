package app.ads3;

/**
 * Gives the error wrapper: the values of its inputs, paired with the executor among them.
 */
public final class ErrorWrapper implements ProviderContract {
    public final Object[] inputs;

    public ErrorWrapper(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
