package app.ads3;

/**
 * Gives the static pipeline: the values of its inputs, paired with the executor among them.
 */
public final class StaticPipelineFactory implements ProviderContract {
    public final Object[] inputs;

    public StaticPipelineFactory(Object first, Object second) {
        this.inputs = new Object[] {first, second};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
