package app.ads3;

/**
 * Gives the network: the value of its input.
 */
public final class NetworkFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public NetworkFactory(Object first, int kind) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
