package app.ads3;

/**
 * Gives the request handler: the values of its inputs, paired with the executor among them.
 */
public final class RequestHandlerFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public RequestHandlerFactory(Object first, Object second, int kind) {
        this.inputs = new Object[] {first, second};
        this.kind = kind;
    }

    public RequestHandlerFactory(int kind, Object first) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
