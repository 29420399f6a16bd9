package v4;

import app.ads3.ProviderContract;
import app.ads3.RenderInputs;

/**
 * Gives the config holder task of a session: its module and dispatcher task.
 */
public final class ConfigHolderProvider implements ProviderContract {
    public final Object first;
    public final Object second;

    public ConfigHolderProvider(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second);
    }
}
