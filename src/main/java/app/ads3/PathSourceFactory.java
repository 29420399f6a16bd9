package app.ads3;

/**
 * Gives the path source: the values of its inputs, paired with the executor among them.
 */
public final class PathSourceFactory implements ProviderContract {
    public final Object[] inputs;

    public PathSourceFactory(Object first, Object second) {
        this.inputs = new Object[] {first, second};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
