package app.ads3;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of providers whose get gives the list of their values, in the order they were added.
 */
public final class ProviderList implements ProviderContract {
    public final List<Provider3> providers;

    public ProviderList(List<Provider3> providers) {
        this.providers = providers;
    }

    public static ProviderListBuilder builder() {
        return new ProviderListBuilder();
    }

    @Override
    public final Object get() {
        List values = new ArrayList(providers.size());
        for (Provider3 provider : providers) {
            values.add(provider.get());
        }
        return values;
    }
}
