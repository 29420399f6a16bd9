package app.ads3;

/**
 * Gives the executor signal: the value of its input.
 */
public final class ExecutorFactory2 implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public ExecutorFactory2(Object first, int kind) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
