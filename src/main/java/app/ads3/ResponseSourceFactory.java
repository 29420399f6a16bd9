package app.ads3;

/**
 * Gives the response source: the listeners of the bound set, each on its own executor.
 */
public final class ResponseSourceFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public ResponseSourceFactory(Object first, int kind) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new SetHolder((java.util.Set) RenderInputs.valueOf(inputs[0]));
    }
}
