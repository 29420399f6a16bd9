package app.ads3;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

/** Sorted key set of a multimap over a sorted backing map; ranges are views over the same map. */
public class SortedKeySetView extends Multimap implements SortedSet {

    public SortedKeySetView(AbstractMultimap backing, SortedMap map) {
        super(backing, map);
    }

    public final SortedMap sortedMap() {
        return (SortedMap) map;
    }

    @Override
    @CheckForNull
    public final Comparator comparator() {
        return sortedMap().comparator();
    }

    @Override
    public final Object first() {
        return sortedMap().firstKey();
    }

    @Override
    public final Object last() {
        return sortedMap().lastKey();
    }

    @Override
    public SortedSet headSet(Object toElement) {
        return new SortedKeySetView(backing, sortedMap().headMap(toElement));
    }

    @Override
    public SortedSet subSet(Object fromElement, Object toElement) {
        return new SortedKeySetView(backing, sortedMap().subMap(fromElement, toElement));
    }

    @Override
    public SortedSet tailSet(Object fromElement) {
        return new SortedKeySetView(backing, sortedMap().tailMap(fromElement));
    }
}
