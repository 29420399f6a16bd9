package app.ads3;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;

import javax.annotation.CheckForNull;

/** Navigable key set of a multimap; polling removes the key with all its values. */
public final class NavigableKeySetView extends SortedKeySetView implements NavigableSet {

    public NavigableKeySetView(AbstractMultimap backing, NavigableMap map) {
        super(backing, map);
    }

    public final NavigableMap navigableMap() {
        return (NavigableMap) map;
    }

    @Override
    @CheckForNull
    public final Object lower(Object key) {
        return navigableMap().lowerKey(key);
    }

    @Override
    @CheckForNull
    public final Object floor(Object key) {
        return navigableMap().floorKey(key);
    }

    @Override
    @CheckForNull
    public final Object ceiling(Object key) {
        return navigableMap().ceilingKey(key);
    }

    @Override
    @CheckForNull
    public final Object higher(Object key) {
        return navigableMap().higherKey(key);
    }

    @Override
    @CheckForNull
    public final Object pollFirst() {
        return pollNext(iterator());
    }

    @Override
    @CheckForNull
    public final Object pollLast() {
        return pollNext(descendingIterator());
    }

    // Removes through the iterator, so the key's values leave the multimap's size too.
    @CheckForNull
    private static Object pollNext(Iterator iterator) {
        if (!iterator.hasNext()) {
            return null;
        }
        Object key = iterator.next();
        iterator.remove();
        return key;
    }

    @Override
    public final NavigableSet descendingSet() {
        return new NavigableKeySetView(backing, navigableMap().descendingMap());
    }

    @Override
    public final Iterator descendingIterator() {
        return descendingSet().iterator();
    }

    @Override
    public final NavigableSet headSet(Object toElement, boolean inclusive) {
        return new NavigableKeySetView(backing, navigableMap().headMap(toElement, inclusive));
    }

    @Override
    public final NavigableSet subSet(Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive) {
        return new NavigableKeySetView(backing, navigableMap().subMap(fromElement, fromInclusive, toElement, toInclusive));
    }

    @Override
    public final NavigableSet tailSet(Object fromElement, boolean inclusive) {
        return new NavigableKeySetView(backing, navigableMap().tailMap(fromElement, inclusive));
    }
}
