package app.ads3;

/**
 * Gives the volatile input: the values of its inputs, paired with the executor among them.
 */
public final class VolatileInputFactory implements ProviderContract {
    public final Object[] inputs;

    public VolatileInputFactory(Object first, Object second) {
        this.inputs = new Object[] {first, second};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
