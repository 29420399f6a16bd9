package app.ads3;

/**
 * Gives the click handler: the value of its input.
 */
public final class ClickHandler2 implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public ClickHandler2(int kind, Object first) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
