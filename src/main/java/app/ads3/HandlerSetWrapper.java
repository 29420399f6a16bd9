package app.ads3;

/**
 * Gives the handler set wrapper: the values of its inputs, paired with the executor among them.
 */
public final class HandlerSetWrapper implements ProviderContract {
    public final Object[] inputs;

    public HandlerSetWrapper(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
