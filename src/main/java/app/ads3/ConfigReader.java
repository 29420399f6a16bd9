package app.ads3;

/**
 * Gives the service config.
 */
public final class ConfigReader implements ProviderContract {
    public final Object first;

    public ConfigReader(Object first) {
        this.first = first;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first);
    }
}
