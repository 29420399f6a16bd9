/*
 * index walks owner.entryList and keeps counting past its end. An index at or beyond the list size
 * therefore means the last entry came from the overflow map. That map's entry-set iterator is
 * created on first use. canRemove allows only one remove() for each next().
 */
package app.proto;

import java.util.Iterator;
import java.util.Map;

/**
 * Iterates the owner's array entries first, then its overflow entries.
 */
public final class LazyEntryIterator implements Iterator<Map.Entry<Object, Object>>
{

  public Iterator<Map.Entry<Object, Object>> overflowIterator;

  public boolean canRemove;

  public int index;

  public final SortedEntryMap owner;

  public LazyEntryIterator(SortedEntryMap owner)
  {
    this.owner = owner;
    index = -1;
  }

  @Override
  public boolean hasNext()
  {
    return (index + 1 < owner.entryList.size()) || (!owner.overflowEntries.isEmpty() && entryIterator().hasNext());
  }

  public final Iterator<Map.Entry<Object, Object>> entryIterator()
  {
    if (this.overflowIterator == null) {
      this.overflowIterator = owner.overflowEntries.entrySet().iterator();
    }

    return this.overflowIterator;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Map.Entry<Object, Object> next()
  {
    canRemove = true;
    return (++index < owner.entryList.size()) ? (Map.Entry<Object, Object>) owner.entryList.get(index)
                                              : entryIterator().next();
  }

  @Override
  public void remove()
  {
    if (!canRemove) {
      throw new IllegalStateException("remove() was called before next()");
    }
    canRemove = false;

    owner.checkMutable();
    if (index < owner.entryList.size()) {
      // Decrementing keeps the cursor in step with the shifted list. With entries a, b, c and b
      // just returned at index 1, removing b sets index to 0, so the next call to next() returns
      // c.
      owner.removeEntryAt(index--);
    } else {
      entryIterator().remove();
    }
  }
}
