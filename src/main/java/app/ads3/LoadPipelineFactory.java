package app.ads3;

/**
 * Gives the load pipeline: the values of its inputs, paired with the executor among them.
 */
public final class LoadPipelineFactory implements ProviderContract {
    public final Object[] inputs;

    public LoadPipelineFactory(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        this.inputs = new Object[] {first, second, third, fourth, fifth, sixth};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
