package app.ads3;

/**
 * Gives the recycler event: the values of its inputs, paired with the executor among them.
 */
public final class RecyclerEventFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public RecyclerEventFactory(Object first, Object second, int kind) {
        this.inputs = new Object[] {first, second};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
