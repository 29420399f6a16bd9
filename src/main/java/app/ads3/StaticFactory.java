package app.ads3;

/**
 * Gives the static: the values of its inputs, paired with the executor among them.
 */
public final class StaticFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public StaticFactory(int kind, Object first) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
