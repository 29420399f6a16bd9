package app.ads3;

/**
 * Gives the result source: the values of its inputs, paired with the executor among them.
 */
public final class ResultSourceFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public ResultSourceFactory(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.inputs = new Object[] {first, second, third, fourth, fifth};
        this.kind = -1;
    }

    public ResultSourceFactory(int kind, Object first) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
