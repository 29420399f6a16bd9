package app.ads3;

import java.util.LinkedHashMap;

/** Collects the entries of a bound map in the order they are put, then makes its MapProvider. */
public final class MapProviderBuilder {
    private final LinkedHashMap<Object, Provider3> providers;

    public MapProviderBuilder(int size) {
        providers = new LinkedHashMap<>(size < 3 ? size + 1 : (int) (size / 0.75f + 1.0f));
    }

    public MapProviderBuilder put(Object key, Provider3 provider) {
        if (key == null || provider == null) {
            throw new NullPointerException(key == null ? "key" : "provider");
        }
        providers.put(key, provider);
        return this;
    }

    public MapProvider build() {
        return new MapProvider(providers);
    }
}
