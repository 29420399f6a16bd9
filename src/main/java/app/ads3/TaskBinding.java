package app.ads3;

/**
 * Gives the task binding: the values of its inputs, paired with the executor among them.
 */
public final class TaskBinding implements ProviderContract {
    public final Object[] inputs;

    public TaskBinding(Object first, Object second) {
        this.inputs = new Object[] {first, second};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
