package app.ads3;

/**
 * Gives the settings the renderer reads.
 */
public final class SettingsRendererFactory implements ProviderContract {
    public final Object first;

    public SettingsRendererFactory(Object first) {
        this.first = first;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first);
    }
}
