package app.ads3;

/**
 * Gives the task group: the values of its inputs, paired with the executor among them.
 */
public final class TaskGroup implements ProviderContract {
    public final Object[] inputs;

    public TaskGroup(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
