/*
 * NavigableMap view over the key-to-collection map of a multimap. Navigation calls go to the
 * delegate map held by the superclass, and entry results pass through wrapEntry. Each sub-view or
 * descending view is a new SortedMapView over the same multimap. The poll methods remove an entry
 * through an iterator and return a detached, unmodifiable copy of its values.
 */
package app.ads3;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

public final class SortedMapView extends SortedMapWrapper implements NavigableMap {
  /**
   * Shared with every derived view, and supplies the collection factory that takeFirstEntry uses.
   */
  public final AbstractMultimap backingMap;

  public SortedMapView(AbstractMultimap backingMap, NavigableMap delegate) {
    super(backingMap, delegate);
    this.backingMap = backingMap;
  }

  @Override
  @CheckForNull
  public final Object ceilingKey(Object key) {
    // Key queries return the delegate's key as it is; only entry queries are wrapped.
    return ((NavigableMap) sortedMap()).ceilingKey(key);
  }

  @Override
  @CheckForNull
  public final Object floorKey(Object key) {
    return ((NavigableMap) sortedMap()).floorKey(key);
  }

  @Override
  @CheckForNull
  public final Map.Entry ceilingEntry(Object key) {
    Map.Entry ceilingEntry = ((NavigableMap) sortedMap()).ceilingEntry(key);
    // Null means no key is at or above the given one; otherwise the entry is wrapped, as in each
    // entry query below.
    return (ceilingEntry == null) ? null : wrapEntry(ceilingEntry);
  }

  @Override
  @CheckForNull
  public final Map.Entry floorEntry(Object key) {
    Map.Entry floorEntry = ((NavigableMap) sortedMap()).floorEntry(key);
    return (floorEntry == null) ? null : wrapEntry(floorEntry);
  }

  @Override
  @CheckForNull
  public final Object lowerKey(Object key) {
    return ((NavigableMap) sortedMap()).lowerKey(key);
  }

  @Override
  @CheckForNull
  public final Object higherKey(Object key) {
    return ((NavigableMap) sortedMap()).higherKey(key);
  }

  @Override
  @CheckForNull
  public final Map.Entry lowerEntry(Object key) {
    Map.Entry lowerEntry = ((NavigableMap) sortedMap()).lowerEntry(key);
    return (lowerEntry == null) ? null : wrapEntry(lowerEntry);
  }

  @Override
  @CheckForNull
  public final Map.Entry higherEntry(Object key) {
    Map.Entry higherEntry = ((NavigableMap) sortedMap()).higherEntry(key);
    return (higherEntry == null) ? null : wrapEntry(higherEntry);
  }

  @Override
  @CheckForNull
  public final Map.Entry firstEntry() {
    Map.Entry firstEntry = ((NavigableMap) sortedMap()).firstEntry();
    return (firstEntry == null) ? null : wrapEntry(firstEntry);
  }

  @Override
  @CheckForNull
  public final Map.Entry lastEntry() {
    Map.Entry lastEntry = ((NavigableMap) sortedMap()).lastEntry();
    return (lastEntry == null) ? null : wrapEntry(lastEntry);
  }

  @Override
  @CheckForNull
  public final Map.Entry pollFirstEntry() {
    // Takes the lowest entry by polling the ascending entry-set iterator.
    return takeFirstEntry(entrySet().iterator());
  }

  @Override
  @CheckForNull
  public final Map.Entry pollLastEntry() {
    // The highest entry is the first of the descending view, so the same helper serves both ends.
    return takeFirstEntry(descendingMap().entrySet().iterator());
  }

  // Removes the next entry of the iterator and returns it with a copy of its values.
  @CheckForNull
  public final FixedEntry takeFirstEntry(Iterator iterator) {
    if (!iterator.hasNext()) {
      // An empty map polls to null.
      return null;
    }
    Map.Entry entry = (Map.Entry) iterator.next();
    // The factory's new collection gets a copy of the values before the entry is removed, so the
    // result keeps them. The factory must produce a List for the cast below.
    Collection collection = (Collection) ((FactoryMultimap) backingMap).factory.get();

    collection.addAll((Collection) entry.getValue());

    iterator.remove();
    Object key = entry.getKey();
    return new FixedEntry(key, Collections.unmodifiableList((List) collection));
  }

  @Override
  public final NavigableMap descendingMap() {
    return new SortedMapView(backingMap, ((NavigableMap) sortedMap()).descendingMap());
  }

  @Override
  public final Set keySet() {
    return (NavigableSet) sortedKeySet();
  }

  @Override
  public final NavigableSet navigableKeySet() {
    return (NavigableSet) sortedKeySet();
  }

  @Override
  public final SortedSet sortedKeySet() {
    return (NavigableSet) super.sortedKeySet();
  }

  @Override
  public final NavigableSet descendingKeySet() {
    // Descending keys are the key set of the descending view.
    return (NavigableSet) ((SortedMapView)
    descendingMap()).sortedKeySet();
  }

  @Override
  public final SortedMap subMap(Object fromKey, Object toKey) {
    // The lower bound is inclusive and the upper is exclusive: with keys 1 to 5, subMap(2, 4)
    // gives 2 and 3.
    return (NavigableMap) subMap(fromKey, true, toKey, false);
  }

  @Override
  public final NavigableMap subMap(Object fromKey, boolean fromInclusive, Object toKey, boolean toInclusive) {
    return new SortedMapView(
        backingMap,
        ((NavigableMap) sortedMap()).subMap(fromKey, fromInclusive, toKey, toInclusive));
  }

  @Override
  public final SortedMap headMap(Object toKey) {
    // This excludes toKey, while tailMap below includes fromKey.
    return headMap(toKey, false);
  }

  @Override
  public final NavigableMap headMap(Object toKey, boolean inclusive) {
    return new SortedMapView(backingMap, ((NavigableMap) sortedMap()).headMap(toKey, inclusive));
  }

  @Override
  public final SortedMap tailMap(Object fromKey) {
    return tailMap(fromKey, true);
  }

  @Override
  public final NavigableMap tailMap(Object fromKey, boolean inclusive) {
    return new SortedMapView(backingMap, ((NavigableMap) sortedMap()).tailMap(fromKey, inclusive));
  }

  @Override
  public final SortedSet createKeySet() {
    // Key sets are built over the navigable delegate, which the casts in keySet and its sibling
    // methods rely on.
    return new NavigableKeySetView(backingMap, (NavigableMap) sortedMap());
  }

  @Override
  public final SortedMap sortedMap() {
    // The cast requires delegateMap to be a NavigableMap.
    return (NavigableMap) delegateMap;
  }

}
