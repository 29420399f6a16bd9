package app.ads3;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * A map that never changes after it is built; put and remove throw.
 */
public abstract class ImmutableMap extends AbstractMap {
    /** The entry set, made on first use and kept. */
    public transient ImmutableEntrySet cachedEntrySet;

    public abstract ImmutableEntrySet createEntrySet();

    @Override
    public final ImmutableEntrySet entrySet() {
        ImmutableEntrySet entries = this.cachedEntrySet;
        if (entries == null) {
            entries = createEntrySet();
            this.cachedEntrySet = entries;
        }
        return entries;
    }

    /**
     * Copies the map's entries, in its iteration order, into a HashedImmutableMap. Null keys and
     * values throw NullPointerException.
     */
    public static HashedImmutableMap copyOf(Map map) {
        int size = map.size();
        if (size == 0) {
            return HashedImmutableMap.EMPTY;
        }
        Object[] entries = new Object[2 * size];
        int i = 0;
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            entries[i++] = Objects.requireNonNull(entry.getKey());
            entries[i++] = Objects.requireNonNull(entry.getValue());
        }
        return new HashedImmutableMap(size, size == 1 ? null : hashTable(entries, size), entries);
    }

    /**
     * The open-addressing table HashedImmutableMap.get probes: each filled slot holds the even
     * index of a key in entries, and at least one slot stays empty. The table is a byte[], short[]
     * or int[], the smallest whose empty marker (all ones) no index reaches.
     */
    static Object hashTable(Object[] entries, int size) {
        int tableSize = Integer.highestOneBit(size) << 1;
        while (tableSize * 0.75 < size) {
            tableSize <<= 1;
        }
        int mask = tableSize - 1;
        int[] slots = new int[tableSize];
        Arrays.fill(slots, -1);
        for (int i = 0; i < size; i++) {
            int keyIndex = 2 * i;
            int slot = RegistryInitializer.murmurMix(entries[keyIndex].hashCode());
            while (true) {
                slot &= mask;
                if (slots[slot] == -1) {
                    slots[slot] = keyIndex;
                    break;
                }
                if (entries[slots[slot]].equals(entries[keyIndex])) {
                    throw new IllegalArgumentException("Multiple entries with same key: " + entries[keyIndex]);
                }
                slot++;
            }
        }
        if (2 * size - 2 < 255) {
            byte[] table = new byte[tableSize];
            for (int s = 0; s < tableSize; s++) {
                table[s] = (byte) slots[s];
            }
            return table;
        }
        if (2 * size - 2 < 65535) {
            short[] table = new short[tableSize];
            for (int s = 0; s < tableSize; s++) {
                table[s] = (short) slots[s];
            }
            return table;
        }
        return slots;
    }
}
