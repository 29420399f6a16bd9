/*
 * Iterates a multimap's entry map, yielding each entry's key while keeping the entry so remove can
 * drop the whole key at once.
 */
package app.ads3;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class MapEntryValuesIterator implements Iterator {
    @CheckForNull
    public Map.Entry currentEntry;

    public final Multimap multimap;
    public final Iterator backingIterator;

    public MapEntryValuesIterator(Multimap multimap, Iterator iterator) {
        this.multimap = multimap;
        backingIterator = iterator;
    }

    @Override
    public final boolean hasNext() {
        return backingIterator.hasNext();
    }

    @Override
    public final Object next() {
        this.currentEntry = (Map.Entry) this.backingIterator.next();
        return this.currentEntry.getKey();
    }

    @Override
    public final void remove() {
        // Only one remove is allowed per next, because currentEntry is reset to null afterwards.
        Validation.requireState("no calls to next() since the last call to remove()", this.currentEntry != null);
        Collection values = (Collection)this.currentEntry.getValue();
        this.backingIterator.remove();
        AbstractMultimap abstractmap = this.multimap.backing;
        // The size is read before clear so the multimap's total count drops by the right amount;
        // clearing first would subtract zero.
        int size = values.size();
        abstractmap.size -= size;
        values.clear();
        this.currentEntry = null;
    }
}
