package app.ads3;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

/**
 * Sorted map view of a multimap whose backing map is sorted. Ranges are views over the same
 * multimap.
 */
public class SortedMapWrapper extends AsMapView implements SortedMap {
    @CheckForNull
    public SortedSet sortedKeys;

    public SortedMapWrapper(AbstractMultimap multimap, SortedMap delegateMap) {
        super(multimap, delegateMap);
    }

    public SortedMap sortedMap() {
        return (SortedMap) delegateMap;
    }

    @Override
    @CheckForNull
    public final Comparator comparator() {
        return sortedMap().comparator();
    }

    @Override
    public final Object firstKey() {
        return sortedMap().firstKey();
    }

    @Override
    public final Object lastKey() {
        return sortedMap().lastKey();
    }

    @Override
    public SortedMap headMap(Object toKey) {
        return new SortedMapWrapper(multimap, sortedMap().headMap(toKey));
    }

    @Override
    public SortedMap subMap(Object fromKey, Object toKey) {
        return new SortedMapWrapper(multimap, sortedMap().subMap(fromKey, toKey));
    }

    @Override
    public SortedMap tailMap(Object fromKey) {
        return new SortedMapWrapper(multimap, sortedMap().tailMap(fromKey));
    }

    @Override
    public Set keySet() {
        return sortedKeySet();
    }

    /** The key set is made once and then reused. */
    public SortedSet sortedKeySet() {
        SortedSet result = sortedKeys;
        return result == null ? (sortedKeys = createKeySet()) : result;
    }

    public SortedSet createKeySet() {
        return new SortedKeySetView(multimap, sortedMap());
    }
}
