package app.ads3;

/**
 * Gives the native signals with the renderer settings.
 */
public final class RendererSignalFactory implements ProviderContract {
    public final Object first;
    public final Object second;

    public RendererSignalFactory(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second);
    }
}
