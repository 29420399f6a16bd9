package app.ads3;

/**
 * Gives the executor task: the values of its inputs, paired with the executor among them.
 */
public final class ExecutorTaskFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public ExecutorTaskFactory(Object first) {
        this.inputs = new Object[] {first};
        this.kind = -1;
    }

    public ExecutorTaskFactory(Object first, int kind) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
