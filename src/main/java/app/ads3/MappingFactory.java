package app.ads3;

/**
 * Gives the mapping: the values of its inputs, paired with the executor among them.
 */
public final class MappingFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public MappingFactory(Object first, Object second) {
        this.inputs = new Object[] {first, second};
        this.kind = -1;
    }

    public MappingFactory(Object first, Object second, int kind) {
        this.inputs = new Object[] {first, second};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
