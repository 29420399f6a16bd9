package app.ads3;

/**
 * Gives the context check: the value of its input.
 */
public final class ContextCheckFactory implements ProviderContract {
    public final Object[] inputs;

    public ContextCheckFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
