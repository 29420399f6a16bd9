package app.ads3;

/**
 * Gives the event set: the values of its inputs, paired with the executor among them.
 */
public final class EventSetFactory2 implements ProviderContract {
    public final Object[] inputs;

    public EventSetFactory2(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
