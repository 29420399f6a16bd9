package app.ads3;

/**
 * Gives the request settings.
 */
public final class SettingsStateReader implements ProviderContract {
    public final Object first;

    public SettingsStateReader(Object first) {
        this.first = first;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first);
    }
}
