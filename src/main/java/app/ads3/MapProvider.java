package app.ads3;

import java.util.Collections;
import java.util.Map;

/** A bound map of the graph: get() hands out the providers by key, each asked only when used. */
public final class MapProvider implements Provider {
    /** The version of this map's layout; read by the graphs that build one. */
    public static final int tag = 1;
    public static final int sizeHint = tag;

    private final Map<Object, Provider3> providers;

    MapProvider(Map<Object, Provider3> providers) {
        this.providers = Collections.unmodifiableMap(providers);
    }

    @Override
    public Map<Object, Provider3> get() {
        return providers;
    }
}
