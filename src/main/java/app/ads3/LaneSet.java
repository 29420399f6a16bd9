package app.ads3;

/**
 * Gives the lane set: the values of its inputs, paired with the executor among them.
 */
public final class LaneSet implements ProviderContract {
    public final Object[] inputs;

    public LaneSet(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
