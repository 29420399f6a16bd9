package v4;

import app.ads3.ProviderContract;
import app.ads3.RenderInputs;

/**
 * Gives a session's config from the registry's config source.
 */
public final class ConfigProvider implements ProviderContract {
    public final Object first;
    public final Object second;

    public ConfigProvider(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second);
    }
}
