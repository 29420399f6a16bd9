package app.ads3;

/**
 * Gives the keyed signal: the value of its input.
 */
public final class KeyedFactory2 implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public KeyedFactory2(Object first, int kind) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
