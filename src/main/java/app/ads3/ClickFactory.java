package app.ads3;

/**
 * Gives the click: the values of its inputs, paired with the executor among them.
 */
public final class ClickFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public ClickFactory(Object first, Object second, Object third, int kind) {
        this.inputs = new Object[] {first, second, third};
        this.kind = kind;
    }

    public ClickFactory(Object first, Object second, int kind) {
        this.inputs = new Object[] {first, second};
        this.kind = kind;
    }

    public ClickFactory(int kind, Object first) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
