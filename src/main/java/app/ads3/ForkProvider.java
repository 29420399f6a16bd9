package app.ads3;

/**
 * Gives the fork: the value of its input.
 */
public final class ForkProvider implements ProviderContract {
    public final Object[] inputs;

    public ForkProvider(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
