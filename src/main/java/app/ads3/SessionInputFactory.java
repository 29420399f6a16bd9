package app.ads3;

/**
 * Gives the session input: the values of its inputs, paired with the executor among them.
 */
public final class SessionInputFactory implements ProviderContract {
    public final Object[] inputs;

    public SessionInputFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
