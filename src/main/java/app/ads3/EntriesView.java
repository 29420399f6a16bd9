package app.ads3;

import java.util.Collection;

/** The entries view of a multimap, as CachedMapView caches it; nothing builds one. */
public interface EntriesView extends Collection {
}
