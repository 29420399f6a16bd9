package app.ads3;

/**
 * Gives the pending source: the value of its input.
 */
public final class PendingSource implements ProviderContract {
    public final Object[] inputs;

    public PendingSource(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
