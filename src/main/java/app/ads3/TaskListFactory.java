package app.ads3;

/**
 * Gives the task list: the values of its inputs, paired with the executor among them.
 */
public final class TaskListFactory implements ProviderContract {
    public final Object[] inputs;

    public TaskListFactory(Object first, Object second) {
        this.inputs = new Object[] {first, second};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
