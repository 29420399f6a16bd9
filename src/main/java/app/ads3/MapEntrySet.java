/*
 * Presents a SortedEntryMap as a set of Map.Entry objects, so every set operation reads or writes
 * the map itself: size and clear pass through, iteration uses LazyEntryIterator, and add, contains
 * and remove look up the entry's key.
 */
package app.ads3;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import app.proto.LazyEntryIterator;
import app.proto.SortedEntryMap;

public final class MapEntrySet extends AbstractSet {
    public final SortedEntryMap backing;

    public MapEntrySet(SortedEntryMap backing) {
        this.backing = backing;
    }

    @Override
    public final Iterator iterator() {
        return new LazyEntryIterator(this.backing);
    }

    @Override
    public final int size() {
        return this.backing.size();
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final boolean add(Object entry) {
        Map.Entry e = (Map.Entry) entry;
        // An entry whose key and value are already present returns false; a key present with a
        // different value is overwritten. putSorted needs a Comparable key, or the cast throws
        // ClassCastException.
        if (!contains(e)) {
            this.backing.putSorted((Comparable) e.getKey(), e.getValue());
            return true;
        }
        return false;
    }

    @Override
    public final boolean contains(Object value) {
        Map.Entry entry = (Map.Entry) value;
        Object lookupValue = this.backing.get(entry.getKey());
        Object pairValue = entry.getValue();
        // The identity check comes first so that a null lookup result matches a null entry value;
        // any other null lookup result is a mismatch.
        if (lookupValue == pairValue) {
            return true;
        }
        if (lookupValue == null) {
            return false;
        }
        return lookupValue.equals(pairValue);
    }

    @Override
    public final boolean remove(Object object) {
        Map.Entry entry = (Map.Entry) object;
        // Removal goes by key only after the value also matched, so a key mapped to a different
        // value stays in the map.
        if (contains(entry)) {
            this.backing.remove(entry.getKey());
            return true;
        }
        return false;
    }
}
