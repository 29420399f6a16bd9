package app.proto;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import app.ads3.MapEntrySet;

/**
 * A map sorted by key that keeps its first maxArraySize entries in a sorted list and the rest in
 * overflowEntries, so small maps need no tree.
 */
public class SortedEntryMap extends AbstractMap
{
  /** The list size a message's field map gets by default. */
  public static final int DEFAULT_SIZE = 16;

  public final int maxArraySize;

  public final List entryList = new ArrayList();

  public final Map overflowEntries = new TreeMap();

  // Once set, every change throws.
  public boolean immutable;

  public SortedEntryMap(int maxArraySize)
  {
    this.maxArraySize = maxArraySize;
  }

  public final void checkMutable()
  {
    if (immutable) {
      throw new UnsupportedOperationException();
    }
  }

  // The list index of key, or -(insertion point + 1) when the list doesn't hold it.
  private int indexOf(Comparable key)
  {
    int low = 0;
    int high = entryList.size() - 1;
    while (low <= high) {
      int mid = (low + high) >>> 1;
      int cmp = key.compareTo(((Map.Entry) entryList.get(mid)).getKey());
      if (cmp < 0) {
        high = mid - 1;
      } else if (cmp > 0) {
        low = mid + 1;
      } else {
        return mid;
      }
    }
    return -(low + 1);
  }

  @Override
  public final int size()
  {
    return entryList.size() + overflowEntries.size();
  }

  @Override
  public final Object get(Object key)
  {
    int index = indexOf((Comparable) key);
    return index >= 0 ? ((Map.Entry) entryList.get(index)).getValue() : overflowEntries.get(key);
  }

  /**
   * A key past the list's last place goes to the overflow; a full list hands its last entry to
   * the overflow to make room.
   */
  public final Object putSorted(Comparable key, Object value)
  {
    checkMutable();
    int index = indexOf(key);
    if (index >= 0) {
      return ((Map.Entry) entryList.get(index)).setValue(value);
    }
    int insertionPoint = -(index + 1);
    if (insertionPoint >= maxArraySize) {
      return overflowEntries.put(key, value);
    }
    if (entryList.size() == maxArraySize) {
      Map.Entry last = (Map.Entry) entryList.remove(maxArraySize - 1);
      overflowEntries.put(last.getKey(), last.getValue());
    }
    entryList.add(insertionPoint, new AbstractMap.SimpleEntry(key, value));
    return null;
  }

  @Override
  public final Object remove(Object key)
  {
    checkMutable();
    int index = indexOf((Comparable) key);
    return index >= 0 ? removeEntryAt(index) : overflowEntries.remove(key);
  }

  // The overflow's first entry moves up into the freed place.
  public final Object removeEntryAt(int index)
  {
    checkMutable();
    Object removed = ((Map.Entry) entryList.remove(index)).getValue();
    if (!overflowEntries.isEmpty()) {
      Iterator iterator = overflowEntries.entrySet().iterator();
      Map.Entry first = (Map.Entry) iterator.next();
      entryList.add(new AbstractMap.SimpleEntry(first.getKey(), first.getValue()));
      iterator.remove();
    }
    return removed;
  }

  @Override
  public final void clear()
  {
    checkMutable();
    entryList.clear();
    overflowEntries.clear();
  }

  @Override
  public final Set entrySet()
  {
    return new MapEntrySet(this);
  }
}
