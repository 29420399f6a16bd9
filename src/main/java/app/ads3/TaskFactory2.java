package app.ads3;

/**
 * Gives the task: the values of its inputs, paired with the executor among them.
 */
public final class TaskFactory2 implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public TaskFactory2(Object first, Object second, Object third, int kind) {
        this.inputs = new Object[] {first, second, third};
        this.kind = kind;
    }

    public TaskFactory2(int kind, Object first) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
