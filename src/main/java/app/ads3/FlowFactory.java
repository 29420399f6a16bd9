package app.ads3;

/**
 * Gives the flow: the value of its input.
 */
public final class FlowFactory implements ProviderContract {
    public final Object[] inputs;

    public FlowFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
