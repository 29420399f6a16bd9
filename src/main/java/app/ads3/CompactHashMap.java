/*
 * A hash map that keeps its entries in parallel dense arrays: keys, values, and one int per entry
 * that packs the high hash bits with a 1-based link to the next entry in the same bucket. A small
 * table of 1-based bucket heads sits on top of these arrays. The table is allocated on the first
 * put. From then on the low 5 bits of metadata hold log2 of the table size, and its upper bits
 * count modifications in steps of 32. Removal keeps the arrays dense by moving the last entry into
 * the freed index. When an insert finds a bucket chain of 9 or more entries, all pairs move into a
 * LinkedHashMap stored in the table field, and the public map operations then forward to it.
 */
package app.ads3;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class CompactHashMap<K, V> extends AbstractMap<K, V> implements Serializable {

    /**
     * Returns NOT_FOUND rather than null, so a missing key can be told apart from a key mapped to
     * null. On a hit it compacts the arrays, then decrements the count and bumps the modification
     * counter. It does not check for a delegate; remove does that before calling it.
     */
    public final Object removeEntry(@CheckForNull Object key) {
        if (isNotAllocated()) return NOT_FOUND;
        // The low 5 bits of metadata give log2 of the table size. For example, 3 gives mask 7 for
        // an 8-slot table; the same mask splits each entry word into link bits (below the mask)
        // and hash-prefix bits (above it).
        int mask = (1 << (metadata & 31)) - 1;
        Object table = this.table;
        // getClass() here works as a null check: it throws NullPointerException if the array has
        // not been allocated.
        table.getClass();
        int[] entries = this.entries;
        entries.getClass();
        Object[] keys = this.keys;
        keys.getClass();
        int index = CompactHashing.search(key, null, mask, table, entries, keys, null);
        if (index == -1) {
            return NOT_FOUND;
        }
        Object[] valueArray = this.valueArray;
        valueArray.getClass();
        Object oldValue = valueArray[index];
        compactEntry(index, mask);
        entryCount--;
        // Adding 32 increments the modification counter in the upper bits and leaves the 5 size
        // bits untouched.
        metadata += 32;
        return oldValue;
    }

    /**
     * Scans values linearly over indices below entryCount; compaction keeps every live entry in
     * that prefix.
     */
    @Override
    public final boolean containsValue(@CheckForNull Object value) {
        Map<K, V> delegate = delegateOrNull();
        if (delegate != null) return delegate.containsValue(value);

        for (int i = 0; i < entryCount; i++) {
            Object[] valueArray = this.valueArray;
            valueArray.getClass();
            if (Check.matches(value, valueArray[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null both for a missing key and for a key mapped to null.
     */
    @Override
    @CheckForNull
    public final V get(@CheckForNull Object key) {
        Map<K, V> delegate = delegateOrNull();
        if (delegate != null) return delegate.get(key);
        int index = findEntry(key);
        if (index == -1) {
            return null;
        }
        Object[] valueArray = this.valueArray;
        valueArray.getClass();
        return (V) valueArray[index];
    }

    /**
     * Empties index i by moving the last live entry (index size()-1) into it, so live entries stay
     * at 0..size()-1. Links are 1-based, with 0 ending a chain, so the moved entry was referenced
     * as last+1 and must now be referenced as i+1. For example, with i=2 and last=5, the link 6
     * becomes 3. The method reads size(), so it must run before entryCount is decremented.
     */
    public final void compactEntry(int i, int mask) {
        Object table = this.table;
        table.getClass();
        int[] entries = this.entries;
        entries.getClass();
        Object[] keys = this.keys;
        keys.getClass();
        Object[] valueArray = this.valueArray;
        valueArray.getClass();
        int last = size() - 1;
        if (i < last) {
            // Move the last entry into the freed slot and relink its bucket chain.
            Object key = keys[last];
            keys[i] = key;
            valueArray[i] = valueArray[last];
            keys[last] = null;
            valueArray[last] = null;
            entries[i] = entries[last];
            entries[last] = 0;
            // The moved key's bucket tells where to look for the link that still points at last+1.
            int slot = RegistryInitializer.nullSafeHash(key) & mask;
            int head = CompactHashing.tableGet(slot, table);
            int oldHead = last + 1;
            // If the moved entry headed its bucket, only the table slot changes. Otherwise the
            // loop walks to its predecessor and replaces that entry's link bits, keeping its
            // hash-prefix bits.
            if (head == oldHead) {
                CompactHashing.tableSet(slot, i + 1, table);
            } else {
                int index;
                int entry;
                while (true) {
                    index = head - 1;
                    entry = entries[index];
                    int nextPointer = entry & mask;
                    if (nextPointer == oldHead) {
                        break;
                    }
                    head = nextPointer;
                }
                entries[index] = (i + 1) & mask | (entry & ~mask);
            }
        } else {
            // When the freed index is the last one, nothing needs relinking; clearing the slot
            // just drops the references.
            keys[i] = null;
            valueArray[i] = null;
            entries[i] = 0;
        }
    }

    /**
     * Returns the array index of key, or -1 if it is absent. It reads the head of bucket hash &
     * mask, then walks the chain and calls Check.matches only when the stored high hash bits equal
     * the key's. For example, with mask 7 and hash 0x2B, the bucket is 3 and the compared prefix
     * is 0x28.
     */
    public final int findEntry(@CheckForNull Object key) {
        if (isNotAllocated()) return -1;
        int hash = RegistryInitializer.nullSafeHash(key);
        int mask = (1 << (metadata & 31)) - 1;
        Object table = this.table;
        table.getClass();
        int head = CompactHashing.tableGet(hash & mask, table);
        if (head != 0) {
            int hiBits = ~mask;
            int hashPrefix = hash & hiBits;
            do {
                int index = head - 1;
                int[] entries = this.entries;
                entries.getClass();
                int entry = entries[index];
                if ((entry & hiBits) == hashPrefix) {
                    Object[] keys = this.keys;
                    keys.getClass();
                    if (Check.matches(key, keys[index])) {
                        return index;
                    }
                }
                head = entry & mask;
            } while (head != 0);
        }
        return -1;
    }

    /**
     * On the first put the table gets the next power of two of at least metadata+1, and never
     * fewer than 4 slots. metadata is then rewritten to hold the table's log2, and the arrays take
     * the old metadata value as their length. Example: the default 8 gives minSize 9 and
     * highestOneBit 8, which doubles to 16. That makes a 16-slot table, stores log2 4, and
     * allocates arrays of length 8.
     */
    @Override
    @CheckForNull
    public final V put(K key, V value) {
        if (isNotAllocated()) {
            Validation.requireState("Arrays already allocated", isNotAllocated());
            int currentMetadata = metadata;
            int minSize = Math.max(currentMetadata + 1, 2);
            int highestOneBit = Integer.highestOneBit(minSize);
            if (minSize > (int) (double) highestOneBit) {
                highestOneBit += highestOneBit;
                // If doubling overflows past 2^30 the value turns non-positive, and the size is
                // capped at 1073741824 (2^30).
                if (highestOneBit <= 0) {
                    highestOneBit = 1073741824;
                }
            }
            int tableAllocationSize = Math.max(4, highestOneBit);
            this.table = CompactHashing.createTable(tableAllocationSize);
            metadata = (32 - Integer.numberOfLeadingZeros(tableAllocationSize - 1) & 31) | (metadata & -32);
            this.entries = new int[currentMetadata];
            this.keys = new Object[currentMetadata];
            this.valueArray = new Object[currentMetadata];
        }
        Map<K, V> map = delegateOrNull();
        if (map != null) {
            return map.put(key, value);
        }
        int[] entries = this.entries;
        entries.getClass();
        Object[] keys = this.keys;
        keys.getClass();
        Object[] valueArray = this.valueArray;
        valueArray.getClass();
        int oldCount = this.entryCount;
        int newSize = oldCount + 1;
        int hash = RegistryInitializer.nullSafeHash(key);
        int nextPointerMask = (1 << (metadata & 31)) - 1;
        int slot = hash & nextPointerMask;
        Object table = this.table;
        table.getClass();
        int tableFound = CompactHashing.tableGet(slot, table);
        if (tableFound == 0) {
            // The new entry's 1-based link, newSize, must fit in the link bits under the mask. If
            // it does not, resizeTable grows the table, rehashes the chains, and for a nonzero old
            // count also links the new index into its bucket.
            if (newSize <= nextPointerMask) {
                CompactHashing.tableSet(slot, newSize, table);
            } else {
                nextPointerMask = resizeTable(nextPointerMask, CompactHashing.newCapacity(nextPointerMask), hash, oldCount);
            }
        } else {
            // Walks the bucket. On a match the value is replaced in place and the old value is
            // returned, without bumping the modification counter.
            int hiBits = ~nextPointerMask;
            int hashPrefix = hash & hiBits;
            int firstIndex = 0;
            int entryCounter = 0;
            int idx;
            int cleanedEntry;
            do {
                idx = tableFound - 1;
                int entry = entries[idx];
                cleanedEntry = entry & hiBits;
                if (cleanedEntry == hashPrefix && Check.matches(key, keys[idx])) {
                    V oldValue = (V) valueArray[idx];
                    valueArray[idx] = value;
                    return oldValue;
                }
                tableFound = entry & nextPointerMask;
                entryCounter++;
            } while (tableFound != 0);
            // The LinkedHashMap is sized to the table with load factor 1. It receives the pairs in
            // array index order, so iteration order carries over. It then replaces the table and
            // the arrays are dropped, so every later call sees a delegate.
            if (entryCounter >= 9) {
                // Too many collisions in one bucket: move all entries into a LinkedHashMap delegate.
                int mask = (1 << (metadata & 31)) - 1;
                Map map1 = new LinkedHashMap(mask + 1, 1.0f);
                if (isEmpty()) {
                    firstIndex = -1;
                }
                while (firstIndex >= 0) {
                    Object[] currentKeys = this.keys;
                    currentKeys.getClass();
                    Object currentKey = currentKeys[firstIndex];
                    Object[] currentValues = this.valueArray;
                    currentValues.getClass();
                    map1.put(currentKey, currentValues[firstIndex]);
                    firstIndex++;
                    if (firstIndex < this.entryCount) {
                        continue;
                    }
                    firstIndex = -1;
                }
                this.table = map1;
                this.entries = null;
                this.keys = null;
                this.valueArray = null;
                metadata += 32;
                return (V) map1.put(key, value);
            }
            // Appends at the tail by writing newSize into the last chain entry's link bits, while
            // cleanedEntry keeps that entry's hash prefix.
            if (newSize <= nextPointerMask) {
                entries[idx] = newSize & nextPointerMask | cleanedEntry;
            } else {
                nextPointerMask = resizeTable(nextPointerMask, CompactHashing.newCapacity(nextPointerMask), hash, oldCount);
            }
        }
        int[] entries2 = this.entries;
        entries2.getClass();
        int i15 = entries2.length;
        if (newSize > i15) {
            // Grows by about half, forced odd by | 1 and capped at 1073741823. For example, length
            // 8 grows to (4 + 8) | 1 = 13.
            int min = Math.min(1073741823, (Math.max(1, i15 >>> 1) + i15) | 1);
            if (min != i15) {
                int[] entries3 = this.entries;
                entries3.getClass();
                this.entries = Arrays.copyOf(entries3, min);
                Object[] keys2 = this.keys;
                keys2.getClass();
                this.keys = Arrays.copyOf(keys2, min);
                Object[] valueArray2 = this.valueArray;
                valueArray2.getClass();
                this.valueArray = Arrays.copyOf(valueArray2, min);
            }
        }
        int[] entries4 = this.entries;
        entries4.getClass();
        // The new entry stores only the hash's high bits, so its link is 0 and it ends its chain.
        entries4[oldCount] = ~nextPointerMask & hash;
        Object[] keys3 = this.keys;
        keys3.getClass();
        keys3[oldCount] = key;
        Object[] valueArray3 = this.valueArray;
        valueArray3.getClass();
        valueArray3[oldCount] = value;
        entryCount = newSize;
        metadata += 32;
        return null;
    }

    /**
     * Builds a table of newCapacity slots and head-inserts every existing entry into it. Each
     * entry's new bucket is its stored prefix OR'd with its old bucket index, which restores the
     * hash bits the old mask had removed, masked by newCapacity-1. Each entry word is then
     * re-split at the new mask. Example: old mask 7, bucket 3 and prefix 0x28 give 0x2B, which
     * lands in bucket 11 of 16. The method returns the new mask and rewrites only metadata's size
     * bits.
     */
    public final int resizeTable(int mask, int newCapacity, int hash, int tableHead) {
        Object newTable = CompactHashing.createTable(newCapacity);
        int newCapMinus1 = newCapacity - 1;
        if (tableHead != 0) {
            CompactHashing.tableSet(hash & newCapMinus1, tableHead + 1, newTable);
        }
        Object table = this.table;
        table.getClass();
        int[] entries = this.entries;
        entries.getClass();
        int i6 = 0;
        while (i6 <= mask) {
            int head = CompactHashing.tableGet(i6, table);
            while (head != 0) {
                int index = head - 1;
                int entry = entries[index];
                int newHead = (~mask & entry) | i6;
                int newIndex = newHead & newCapMinus1;
                int found = CompactHashing.tableGet(newIndex, newTable);
                CompactHashing.tableSet(newIndex, head, newTable);
                entries[index] = (newCapMinus1 & found) | (newHead & ~newCapMinus1);
                head = entry & mask;
            }
            i6++;
        }
        this.table = newTable;
        metadata = (32 - Integer.numberOfLeadingZeros(newCapMinus1) & 31) | (metadata & -32);
        return newCapMinus1;
    }

    /**
     * Checks the delegate first, because findEntry only searches the arrays.
     */
    @Override
    public final boolean containsKey(@CheckForNull Object key) {
        Map<K, V> delegate = delegateOrNull();
        if (delegate != null) {
            return delegate.containsKey(key);
        }
        return findEntry(key) != -1;
    }

    /**
     * The table field has two roles: before conversion it holds the bucket array, and after
     * conversion it holds the Map that operations forward to.
     */
    @CheckForNull
    public final Map<K, V> delegateOrNull() {
        Object table = this.table;
        if (table instanceof Map) {
            return (Map) table;
        }
        return null;
    }

    @CheckForNull
    public transient MapEntrySet2 entrySetView;
    public transient int entryCount;

    /**
     * The entry-set, key-set and values views are each created on first request and cached in
     * transient fields.
     */
    @Override
    public final Set<Entry<K, V>> entrySet() {
        MapEntrySet2 result = entrySetView;
        if (result == null) {
            result = new MapEntrySet2(this);
            entrySetView = result;
        }
        return result;
    }

    /**
     * A sentinel compared by identity, so no stored value can be mistaken for it.
     */
    public static final Object NOT_FOUND = new Object();
    @CheckForNull
    public transient Object table;
    @CheckForNull
    public transient int[] entries;
    @CheckForNull
    public transient Object[] keys;
    @CheckForNull
    public transient Object[] valueArray;
    // Before allocation: the expected size. Afterwards: low 5 bits hold log2 of the table size,
    // the remaining bits count modifications.
    public transient int metadata = Math.min(Math.max(8, 1), 1073741823);

    public final boolean isNotAllocated() {
        return this.table == null;
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    /**
     * Writes the size, then alternating keys and values, taken from the delegate or from the
     * arrays in index order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeInt(size());
        Map<K, V> delegate = delegateOrNull();
        if (delegate != null) {
            for (Map.Entry<K, V> e : delegate.entrySet()) {
                out.writeObject(e.getKey());
                out.writeObject(e.getValue());
            }
        } else {
            for (int i = 0; i < entryCount; i++) {
                out.writeObject(keys[i]);
                out.writeObject(valueArray[i]);
            }
        }
    }

    /**
     * Stores the pair count in metadata before any put, so the first put sizes the arrays and
     * table to fit, then re-inserts each pair.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        int count = in.readInt();
        metadata = Math.min(Math.max(count, 1), 1073741823);
        for (int i = 0; i < count; i++) {
            put((K) in.readObject(), (V) in.readObject());
        }
    }

    @CheckForNull
    public transient KeySetView keySetView;

    @Override
    public final Set<K> keySet() {
        KeySetView result = keySetView;
        if (result == null) {
            result = new KeySetView(this);
            keySetView = result;
        }
        return result;
    }

    /**
     * Turns NOT_FOUND into null, so callers cannot distinguish a missing key from a null value
     * here.
     */
    @Override
    @CheckForNull
    public final V remove(@CheckForNull Object key) {
        Map<K, V> delegate = delegateOrNull();
        if (delegate != null) {
            return delegate.remove(key);
        }
        Object result = removeEntry(key);
        if (result == NOT_FOUND) {
            result = null;
        }
        return (V) result;
    }

    /**
     * In compact mode entryCount is the size; after conversion only the delegate knows it.
     */
    @Override
    public final int size() {
        Map<K, V> delegate = delegateOrNull();
        return delegate != null ? delegate.size() : entryCount;
    }

    @CheckForNull
    public transient ValuesView valuesView;

    @Override
    public final Collection<V> values() {
        ValuesView result = valuesView;
        if (result == null) {
            result = new ValuesView(this);
            valuesView = result;
        }
        return result;
    }

    /**
     * In compact mode clear keeps the arrays and table allocated and zeroes only the used prefix
     * and the bucket heads. In delegate mode it nulls the table, so the next put allocates afresh,
     * using the old size (at least 3) as the expected size. Clearing a map that was never
     * allocated does nothing.
     */
    @Override
    public final void clear() {
        if (isNotAllocated()) {
        } else {
            metadata += 32;
            Map<K, V> delegate = delegateOrNull();
            if (delegate != null) {
                metadata = Math.min(Math.max(size(), 3), 1073741823);
                delegate.clear();
                table = null;
            } else {
                Object[] keys = this.keys;
                keys.getClass();
                Arrays.fill(keys, 0, entryCount, null);
                Object[] valueArray = this.valueArray;
                valueArray.getClass();
                Arrays.fill(valueArray, 0, entryCount, null);
                Object table = this.table;
                table.getClass();
                if (table instanceof byte[]) {
                    Arrays.fill((byte[]) table, (byte) 0);
                } else if (table instanceof short[]) {
                    Arrays.fill((short[]) table, (short) 0);
                } else {
                    Arrays.fill((int[]) table, 0);
                }
                int[] entries = this.entries;
                entries.getClass();
                Arrays.fill(entries, 0, entryCount, 0);
            }
            entryCount = 0;
        }
    }
}
