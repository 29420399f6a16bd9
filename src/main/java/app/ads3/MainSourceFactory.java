package app.ads3;

/**
 * Gives the main source: the values of its inputs, paired with the executor among them.
 */
public final class MainSourceFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public MainSourceFactory(Object first, Object second, Object third, int kind) {
        this.inputs = new Object[] {first, second, third};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
