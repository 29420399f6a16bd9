package app.ads3;

/**
 * Gives the signal map: the values of its inputs, paired with the executor among them.
 */
public final class SignalMapFactory implements ProviderContract {
    public final Object[] inputs;

    public SignalMapFactory(Object first, Object second) {
        this.inputs = new Object[] {first, second};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
