package app.ads3;

/**
 * Gives the static switch: the values of its inputs, paired with the executor among them.
 */
public final class StaticSwitchFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public StaticSwitchFactory(Object first, Object second, int kind) {
        this.inputs = new Object[] {first, second};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
