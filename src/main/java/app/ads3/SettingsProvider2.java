package app.ads3;

/**
 * Gives the request settings a render component's signals and renderers read.
 */
public final class SettingsProvider2 implements ProviderContract {
    public final ServiceContext settings;

    public SettingsProvider2(ServiceContext settings) {
        this.settings = settings;
    }

    @Override
    public final Object get() {
        return settings;
    }
}
