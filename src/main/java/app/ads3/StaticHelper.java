package app.ads3;

/**
 * Gives the static helper: the values of its inputs, paired with the executor among them.
 */
public final class StaticHelper implements ProviderContract {
    public final Object[] inputs;

    public StaticHelper(Object first, Object second) {
        this.inputs = new Object[] {first, second};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
