package app.ads3;

/**
 * Gives the events queue: the values of its inputs, paired with the executor among them.
 */
public final class EventsQueueFactory implements ProviderContract {
    public final Object[] inputs;

    public EventsQueueFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
