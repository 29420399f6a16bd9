package app.ads3;

/**
 * Gives the signal pipeline: the values of its inputs, paired with the executor among them.
 */
public final class SignalPipelineFactory implements ProviderContract {
    public final Object[] inputs;

    public SignalPipelineFactory(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth) {
        this.inputs = new Object[] {first, second, third, fourth, fifth, sixth, seventh, eighth, ninth};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
