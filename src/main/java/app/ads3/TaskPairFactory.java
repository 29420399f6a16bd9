package app.ads3;

/**
 * Gives the task pair: the values of its inputs, paired with the executor among them.
 */
public final class TaskPairFactory implements ProviderContract {
    public final Object[] inputs;

    public TaskPairFactory(Object first, Object second) {
        this.inputs = new Object[] {first, second};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
