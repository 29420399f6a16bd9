package app.ads3;

/**
 * The hash table of a CompactHashMap: bucket heads (an entry index plus one, 0 for an empty
 * bucket) in a byte, short or int array sized to the bucket count, and the removal of an entry
 * from its bucket chain. Each entries[i] keeps the hash bits above the mask and, under the mask,
 * the next entry of its chain.
 */
public final class CompactHashing {
    public static Object createTable(int buckets) {
        if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
            throw new IllegalArgumentException("must be power of 2 between 2^1 and 2^30: " + buckets);
        }
        if (buckets <= 256) {
            return new byte[buckets];
        }
        if (buckets <= 65536) {
            return new short[buckets];
        }
        return new int[buckets];
    }

    public static int tableGet(int index, Object table) {
        if (table instanceof byte[]) {
            return ((byte[]) table)[index] & 0xFF;
        }
        if (table instanceof short[]) {
            return ((short[]) table)[index] & 0xFFFF;
        }
        return ((int[]) table)[index];
    }

    public static void tableSet(int index, int head, Object table) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) head;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) head;
        } else {
            ((int[]) table)[index] = head;
        }
    }

    /** The bucket count to grow to: four times while small, then twice. */
    public static int newCapacity(int mask) {
        return (mask < 32 ? 4 : 2) * (mask + 1);
    }

    /**
     * Unlinks the entry of the key (and, when values is given, of that value too) from its bucket
     * chain and returns its index, or -1 when there is none. The arrays themselves are left as
     * they are.
     */
    public static int search(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int hash = RegistryInitializer.nullSafeHash(key);
        int bucket = hash & mask;
        int next = tableGet(bucket, table);
        if (next == 0) {
            return -1;
        }
        int hashPrefix = hash & ~mask;
        int previous = -1;
        do {
            int index = next - 1;
            int entry = entries[index];
            if ((entry & ~mask) == hashPrefix && Check.matches(key, keys[index])
                    && (values == null || Check.matches(value, values[index]))) {
                int following = entry & mask;
                if (previous == -1) {
                    tableSet(bucket, following, table);
                } else {
                    entries[previous] = (entries[previous] & ~mask) | (following & mask);
                }
                return index;
            }
            previous = index;
            next = entry & mask;
        } while (next != 0);
        return -1;
    }
}
