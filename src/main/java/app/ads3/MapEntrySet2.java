/*
 * Presents the entries of a CompactHashMap as a set view that reads and writes the map directly.
 * When the map has a delegate Map, each operation forwards to that map's entry set. Otherwise
 * contains and remove search the map's own parallel arrays, and iteration uses a PageFactory over
 * the map.
 */
package app.ads3;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class MapEntrySet2 extends AbstractSet {
    public final CompactHashMap backingTable;

    public MapEntrySet2(CompactHashMap compactHashMap) {
        this.backingTable = compactHashMap;
    }

    @Override
    public final void clear() {
        this.backingTable.clear();
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        boolean equal;
        // A delegate, when present, takes precedence over the compact arrays.
        Map delegate = this.backingTable.delegateOrNull();
        if (delegate != null) {
            return delegate.entrySet().contains(obj);
        }
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            CompactHashMap compactHashMap = this.backingTable;
            // An entry matches only if its key is found and the stored value equals its value; for
            // example, a present key with a different value gives false.
            int findEntry = compactHashMap.findEntry(key);
            if (findEntry == -1) {
                return false;
            }
            Object[] values = compactHashMap.valueArray;
            values.getClass();
            Object value = entry.getValue();
            equal = Check.equal(values[findEntry], value);
            return equal;
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        CompactHashMap compactHashMap = this.backingTable;
        Map delegate = compactHashMap.delegateOrNull();
        if (delegate != null) {
            return delegate.entrySet().iterator();
        }
        return new PageFactory(compactHashMap);
    }

    @Override
    public final boolean remove(@CheckForNull Object obj) {
        int remove;
        Map delegate = this.backingTable.delegateOrNull();
        if (delegate != null) {
            return delegate.entrySet().remove(obj);
        }
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            if (this.backingTable.isNotAllocated()) {
                return false;
            }
            // The low five bits of the metadata hold the table size exponent.
            int i = (1 << (this.backingTable.metadata & 31)) - 1;
            // With an exponent of 4 in the metadata, the mask computed above is 15; it is passed
            // to both the search and the compaction.
            Object key = entry.getKey();
            Object value = entry.getValue();
            Object table = this.backingTable.table;
            table.getClass();
            int[] entries = this.backingTable.entries;
            entries.getClass();
            Object[] keys = this.backingTable.keys;
            keys.getClass();
            Object[] values = this.backingTable.valueArray;
            values.getClass();
            // search matches key and value together and returns the entry index, or -1 when no
            // such pair exists.
            remove = CompactHashing.search(key, value, i, table, entries, keys, values);
            if (remove == -1) {
                return false;
            }
            this.backingTable.compactEntry(remove, i);
            CompactHashMap compactHashMap = this.backingTable;
            compactHashMap.entryCount--;
            // Adding 32 leaves the low five bits, the size exponent, unchanged and changes only
            // the bits above them.
            compactHashMap.metadata += 32;
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        return this.backingTable.size();
    }
}
