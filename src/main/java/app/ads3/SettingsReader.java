package app.ads3;

/**
 * Gives the request settings.
 */
public final class SettingsReader implements ProviderContract {
    public final Object first;

    public SettingsReader(Object first) {
        this.first = first;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first);
    }
}
