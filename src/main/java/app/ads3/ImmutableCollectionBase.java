package app.ads3;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A collection that never changes after it is built.
 */
public abstract class ImmutableCollectionBase extends AbstractCollection {

    /** The largest hash table a set is built with (a power of two). */
    public static final int tableSize = 1 << 30;

    /**
     * A set of the first n elements in their first order, each once: empty, single or hashed into
     * a power-of-two table that stays at most 70% full, so a probe always meets an empty slot.
     * Null elements are not allowed.
     */
    public static ImmutableCollectionBase construct(int n, Object... elements) {
        if (n == 0) {
            return HashedImmutableSet.EMPTY;
        }
        if (n == 1) {
            return new SingletonImmutableSet(elements[0]);
        }
        int size = 2;
        while (size < tableSize && size * 0.7 < n) {
            size <<= 1;
        }
        Object[] table = new Object[size];
        int mask = size - 1;
        Object[] kept = new Object[n];
        int hashCode = 0;
        int uniques = 0;
        for (int i = 0; i < n; i++) {
            Object element = elements[i];
            if (element == null) {
                throw new NullPointerException("at index " + i);
            }
            for (int j = RegistryInitializer.nullSafeHash(element); ; j++) {
                int index = j & mask;
                Object value = table[index];
                if (value == null) {
                    kept[uniques++] = element;
                    table[index] = element;
                    hashCode += element.hashCode();
                    break;
                }
                if (value.equals(element)) {
                    break;
                }
            }
        }
        if (uniques == 1) {
            return new SingletonImmutableSet(kept[0]);
        }
        return new HashedImmutableSet(hashCode, mask, uniques, Arrays.copyOf(kept, uniques), table);
    }

    /** Copies the elements into dest from offset on and returns the offset after the last. */
    public int copyIntoArray(int offset, Object[] dest) {
        for (Object element : this) {
            dest[offset++] = element;
        }
        return offset;
    }

    /** The elements in iteration order, as a list. */
    public ImmutableList asList() {
        return ImmutableList.copyOfArray(toArray());
    }

    /** True when this is a view of a larger collection, which a copy should not keep alive. */
    protected boolean isPartialView() {
        return false;
    }

    /** An iterator over the elements that cannot remove them. */
    public AbstractIterator unmodifiableIterator() {
        Iterator elements = iterator();
        return new AbstractIterator(0) {
            @Override
            public boolean hasNext() {
                return elements.hasNext();
            }

            @Override
            public Object next() {
                return elements.next();
            }
        };
    }
}
