package app.ads3;

/**
 * Gives the strict: the values of its inputs, paired with the executor among them.
 */
public final class StrictFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public StrictFactory(Object first, Object second, Object third, Object fourth, int kind) {
        this.inputs = new Object[] {first, second, third, fourth};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
