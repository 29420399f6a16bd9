package app.ads3;

/**
 * Gives the scheduler: the values of its inputs, paired with the executor among them.
 */
public final class SchedulerProvider implements ProviderContract {
    public final Object[] inputs;

    public SchedulerProvider(Object first, Object second) {
        this.inputs = new Object[] {first, second};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
