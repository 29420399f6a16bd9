package app.ads3;

/**
 * Gives the settings.
 */
public final class SettingsSignal implements ProviderContract {
    public final Object first;

    public SettingsSignal(Object first) {
        this.first = first;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first);
    }
}
