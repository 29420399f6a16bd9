package app.ads3;

/**
 * An adapter queried for every request (AdapterSignalsConfig.entries): its name, its configuration
 * and whether its query may be batched and cached.
 */
public final class AdEntry {
    public final String key;
    public final String item;
    public final boolean allowBatch;
    public final boolean allowCache;

    public AdEntry(String key, String item, boolean allowBatch, boolean allowCache) {
        this.key = key;
        this.item = item;
        this.allowBatch = allowBatch;
        this.allowCache = allowCache;
    }
}
