package app.ads3;

/**
 * Gives the listener group: the values of its inputs, paired with the executor among them.
 */
public final class ListenerGroup implements ProviderContract {
    public final Object[] inputs;

    public ListenerGroup(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
