package app.ads3;

/**
 * Gives the session adapter: the values of its inputs, paired with the executor among them.
 */
public final class SessionAdapter implements ProviderContract {
    public final Object[] inputs;

    public SessionAdapter(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
