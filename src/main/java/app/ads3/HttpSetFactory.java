package app.ads3;

/**
 * Gives the http set: the listeners of its set input, each on its own executor.
 */
public final class HttpSetFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public HttpSetFactory(Object first, int kind) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new HttpSet(((UnionSetSupplier) inputs[0]).get());
    }
}
