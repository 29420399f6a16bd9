/*
 * Groups an ad loader, a logger, an ad response and a tagged value, all fixed at construction, so
 * they can be passed together as one Marker10.
 */
package app.ads3;

public final class StorageDependencies implements Marker10 {
    public final AdapterAdLoader repository;
    public final Logger2 settings;
    public final AdResponse config;
    public final TaggedValue store;

    public StorageDependencies(AdapterAdLoader repository, Logger2 settings, AdResponse config, TaggedValue store) {
        this.repository = repository;
        this.settings = settings;
        this.config = config;
        this.store = store;
    }
}
