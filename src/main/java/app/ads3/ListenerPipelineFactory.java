package app.ads3;

/**
 * Gives the listener pipeline: the values of its inputs, paired with the executor among them.
 */
public final class ListenerPipelineFactory implements ProviderContract {
    public final Object[] inputs;

    public ListenerPipelineFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
