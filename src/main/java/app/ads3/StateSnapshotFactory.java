package app.ads3;

/**
 * Gives the state snapshot: the values of its inputs, paired with the executor among them.
 */
public final class StateSnapshotFactory implements ProviderContract {
    public final Object[] inputs;

    public StateSnapshotFactory(Object first, Object second, Object third, Object fourth) {
        this.inputs = new Object[] {first, second, third, fourth};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
