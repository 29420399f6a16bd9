package app.ads3;

/**
 * Gives the renderer settings.
 */
public final class RendererSettingsSet implements ProviderContract {
    public final Object first;

    public RendererSettingsSet(Object first) {
        this.first = first;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first);
    }
}
