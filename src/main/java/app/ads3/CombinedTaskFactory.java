package app.ads3;

/**
 * Gives the combined task: the values of its inputs, paired with the executor among them.
 */
public final class CombinedTaskFactory implements ProviderContract {
    public final Object[] inputs;

    public CombinedTaskFactory(Object first, Object second) {
        this.inputs = new Object[] {first, second};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
