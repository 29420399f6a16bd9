package app.ads3;

/**
 * Gives the network state: the values of its inputs, paired with the executor among them.
 */
public final class NetworkStateFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public NetworkStateFactory(Object first, int kind) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
