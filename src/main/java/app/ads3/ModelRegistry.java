package app.ads3;

import java.util.Map;

/** The ad models ModelLookup finds by view class name. */
public final class ModelRegistry {
    public final Map entries;

    public ModelRegistry(Map entries) {
        this.entries = entries;
    }
}
