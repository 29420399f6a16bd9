package app.ads3;

/**
 * Gives the extras set: the values of its inputs, paired with the executor among them.
 */
public final class ExtrasSetFactory implements ProviderContract {
    public final Object[] inputs;

    public ExtrasSetFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
