package app.ads3;

/**
 * Gives the flags the renderer reads.
 */
public final class FlagsRendererFactory implements ProviderContract {
    public final Object first;

    public FlagsRendererFactory(Object first) {
        this.first = first;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first);
    }
}
