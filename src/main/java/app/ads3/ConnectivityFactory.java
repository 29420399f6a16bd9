package app.ads3;

/**
 * Gives the connectivity signal: the values of its inputs, paired with the executor among them.
 */
public final class ConnectivityFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public ConnectivityFactory(Object first, Object second, Object third, Object fourth, int kind) {
        this.inputs = new Object[] {first, second, third, fourth};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
