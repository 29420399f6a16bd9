package app.ads3;

/**
 * Gives the lane group: the values of its inputs, paired with the executor among them.
 */
public final class LaneGroup implements ProviderContract {
    public final Object[] inputs;

    public LaneGroup(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
