package app.ads3;

import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

/**
 * The map view of a multimap: each key of delegateMap with its values as a live collection, so
 * changes through the view reach the multimap and keep its size in step.
 */
public class AsMapView extends CachedMapViews {
    public final AbstractMultimap multimap;
    public final Map delegateMap;

    public AsMapView(AbstractMultimap multimap, Map delegateMap) {
        this.multimap = multimap;
        this.delegateMap = delegateMap;
    }

    /** Pairs the entry's key with a live list view over its values. */
    public final Map.Entry wrapEntry(Map.Entry entry) {
        Object key = entry.getKey();
        List values = (List) entry.getValue();
        return new FixedEntry(key, values instanceof RandomAccess ? new RandomAccessList(multimap, key, values, null) : new ListWrapper(multimap, key, values, null));
    }
}
