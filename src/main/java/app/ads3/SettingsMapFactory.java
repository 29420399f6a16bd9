package app.ads3;

/**
 * Gives the NPA setting map with the other settings.
 */
public final class SettingsMapFactory implements ProviderContract {
    public final Object first;
    public final Object second;

    public SettingsMapFactory(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second);
    }
}
