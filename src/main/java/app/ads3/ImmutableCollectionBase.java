package app.ads3;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * A collection that never changes after it is built.
 */
public abstract class ImmutableCollectionBase extends AbstractCollection {

    /** The largest hash table that construct gives a set. */
    public static final int tableSize = 1 << 30;

    /**
     * The set of the first n elements, duplicates left out, in their first order: the empty set,
     * a singleton, or a hashed set whose table has room to spare. Reuses elements for the kept ones.
     */
    public static ImmutableCollectionBase construct(int n, Object[] elements) {
        if (n == 0) {
            return HashedImmutableSet.EMPTY;
        }
        if (n == 1) {
            return new SingletonImmutableSet(elements[0]);
        }
        int tableLength = Integer.highestOneBit(n - 1) << 1;
        while (tableLength < tableSize && tableLength * 0.7 < n) {
            tableLength <<= 1;
        }
        Object[] table = new Object[tableLength];
        int mask = tableLength - 1;
        int hashCode = 0;
        int unique = 0;
        for (int i = 0; i < n; i++) {
            Object element = Preconditions.checkNotNull(elements[i]);
            for (int slot = RegistryInitializer.nullSafeHash(element); ; slot++) {
                Object candidate = table[slot & mask];
                if (candidate == null) {
                    table[slot & mask] = element;
                    elements[unique++] = element;
                    hashCode += element.hashCode();
                    break;
                } else if (candidate.equals(element)) {
                    break;
                }
            }
        }
        return unique == 1 ? new SingletonImmutableSet(elements[0]) : new HashedImmutableSet(hashCode, mask, unique, elements, table);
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
