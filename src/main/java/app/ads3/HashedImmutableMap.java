/*
 * Implements an immutable map's lookup and views over one shared array that stores keys and values
 * alternately, with an optional open-addressing table of entry indices. The table's element type
 * sets how large a stored index can be: byte, short or int. get finds a key by linear probing from
 * a mixed hash code, while values, keySet and createEntrySet wrap the same array and size without
 * copying the entries.
 */
package app.ads3;

import javax.annotation.CheckForNull;

public final class HashedImmutableMap extends ImmutableMap {
    /**
     * With size 0 and no table, get returns null for every key, because neither the single-entry
     * branch nor the table branch runs.
     */
    public static final HashedImmutableMap EMPTY = new HashedImmutableMap(0, null, new Object[0]);

    // Keys and values stored alternately: key at even index, value at the following odd index
    public final transient Object[] alternatingEntries;

    // Open-addressing table of entry indices; byte[], short[] or int[] depending on size
    @CheckForNull
    public final transient Object hashTable;
    public final transient int size;

    public HashedImmutableMap(int i, @CheckForNull Object hashTable, Object[] objArr) {
        this.hashTable = hashTable;
        this.alternatingEntries = objArr;
        this.size = i;
    }

    @Override
    public ImmutableValueList values() {
        Object[] objArr = this.alternatingEntries;
        int i = this.size;
        // This passes 1 where keySet passes 0, with the same array and size; values sit at odd
        // indices and keys at even ones.
        return new ImmutableValueList(1, i, objArr);
    }

    @Override
    public ImmutableEntrySet createEntrySet() {
        return new ImmutableEntrySet(this, this.alternatingEntries, this.size);
    }

    @Override
    @CheckForNull
    public Object get(@CheckForNull Object obj) {
        Object hashTable = this.hashTable;
        Object[] objArr = this.alternatingEntries;
        int i = this.size;
        Object obj2 = null;
        if (obj != null) {
            // A single entry is matched by a direct equals call with no table, so hashTable may be
            // null when size is 1.
            if (i == 1) {
                Object obj3 = objArr[0];
                // getClass throws NullPointerException if the stored key, or below the stored
                // value, is null.
                obj3.getClass();
                if (obj3.equals(obj)) {
                    obj2 = objArr[1];
                    obj2.getClass();
                }
            } else if (hashTable != null) {
                if (hashTable instanceof byte[]) {
                    byte[] bArr = (byte[]) hashTable;
                    // The mask acts as a modulus only when the table length is a power of two.
                    int length = bArr.length - 1;
                    int murmurMix = RegistryInitializer.murmurMix(obj.hashCode());
                    // The loop ends only on a match or on an empty slot, so the table must keep at
                    // least one empty slot or a missing key probes forever.
                    while (true) {
                        int i4 = murmurMix & length;
                        // The mask reads the signed byte as 0 to 255, and 255 marks an empty slot.
                        int i5 = bArr[i4] & 255;
                        if (i5 == 255) {
                            break;
                        } else if (obj.equals(objArr[i5])) {
                            // The stored index is the key's even index, and XOR 1 gives the value
                            // just after it, for example 4 ^ 1 = 5.
                            obj2 = objArr[i5 ^ 1];
                            break;
                        } else {
                            // This steps to the next slot, and the mask wraps it around: with 8
                            // slots, slot 7 gives 8 & 7 = 0.
                            murmurMix = i4 + 1;
                        }
                    }
                } else if (hashTable instanceof short[]) {
                    short[] sArr = (short[]) hashTable;
                    int length2 = sArr.length - 1;
                    int murmurMix2 = RegistryInitializer.murmurMix(obj.hashCode());
                    while (true) {
                        int i6 = murmurMix2 & length2;
                        // The char cast reads the short as unsigned, so a stored -1 becomes 65535,
                        // the empty marker.
                        char c = (char) sArr[i6];
                        if (c == 65535) {
                            break;
                        } else if (obj.equals(objArr[c])) {
                            obj2 = objArr[c ^ 1];
                            break;
                        } else {
                            murmurMix2 = i6 + 1;
                        }
                    }
                } else {
                    int[] iArr = (int[]) hashTable;
                    int length3 = iArr.length - 1;
                    int murmurMix3 = RegistryInitializer.murmurMix(obj.hashCode());
                    while (true) {
                        int i7 = murmurMix3 & length3;
                        int i8 = iArr[i7];
                        if (i8 == -1) {
                            break;
                        } else if (obj.equals(objArr[i8])) {
                            obj2 = objArr[i8 ^ 1];
                            break;
                        } else {
                            murmurMix3 = i7 + 1;
                        }
                    }
                }
            }
        }
        if (obj2 == null) {
            return null;
        }
        return obj2;
    }

    @Override
    public ImmutableKeySet keySet() {
        Object[] objArr = this.alternatingEntries;
        int i = this.size;
        ImmutableValueList immutableValueList = new ImmutableValueList(0, i, objArr);
        return new ImmutableKeySet(this, immutableValueList);
    }

    @Override
    public int size() {
        return this.size;
    }
}
