package app.ads3;

/**
 * Gives the request state: the values of its inputs, paired with the executor among them.
 */
public final class RequestStateFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public RequestStateFactory(Object first, Object second, int kind) {
        this.inputs = new Object[] {first, second};
        this.kind = kind;
    }

    public RequestStateFactory(int kind, Object first) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
