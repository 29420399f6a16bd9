package app.ads3;

/**
 * Gives the service config.
 */
public final class ConfigReader2 implements ProviderContract {
    public final Object first;

    public ConfigReader2(Object first) {
        this.first = first;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first);
    }
}
