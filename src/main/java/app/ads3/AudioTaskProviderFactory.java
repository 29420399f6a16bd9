package app.ads3;

/**
 * Gives the audio task provider: the values of its inputs, paired with the executor among them.
 */
public final class AudioTaskProviderFactory implements ProviderContract {
    public final Object[] inputs;

    public AudioTaskProviderFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
