package app.ads3;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the providers of a {@link ProviderList}, in the order they are added.
 */
public final class ProviderListBuilder {
    private final List<Provider3> providers = new ArrayList<>();

    public void add(Provider3 provider) {
        providers.add(provider);
    }

    public ProviderList build() {
        return new ProviderList(providers);
    }
}
