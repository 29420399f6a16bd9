package app.ads3;

/**
 * Gives the contextual: the values of its inputs, paired with the executor among them.
 */
public final class ContextualFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public ContextualFactory(Object first) {
        this.inputs = new Object[] {first};
        this.kind = -1;
    }

    public ContextualFactory(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        this.inputs = new Object[] {first, second, third, fourth, fifth, sixth};
        this.kind = -1;
    }

    public ContextualFactory(Object first, Object second, int kind) {
        this.inputs = new Object[] {first, second};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
