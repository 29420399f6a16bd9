/*
 * Provider that, on each get call, fetches both maps from their providers and combines them in a
 * new MergedMap, first map before second.
 */
package app.ads3;

import java.util.Map;

import a0.MergedMap;

public final class MapPairFactory implements ProviderContract {
    public final Provider3 firstSource;
    public final Provider3 secondSource;

    public MapPairFactory(MapProvider provider1, MapProvider provider2) {
        this.firstSource = provider1;
        this.secondSource = provider2;
    }

    @Override
    public final Object get() {
        Map first = ((MapProvider) this.firstSource).get();
        Map second = ((MapProvider) this.secondSource).get();
        return new MergedMap(first, second);
    }
}
