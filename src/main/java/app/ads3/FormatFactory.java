package app.ads3;

/**
 * Gives the format: the values of its inputs, paired with the executor among them.
 */
public final class FormatFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public FormatFactory(Object first, Object second) {
        this.inputs = new Object[] {first, second};
        this.kind = -1;
    }

    public FormatFactory(int kind, Object first) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
