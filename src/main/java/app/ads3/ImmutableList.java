/*
 * A read-only random-access list whose shared behaviour rests only on subclasses' size() and
 * get(i). Search, equality, hashing, copying and iteration all loop by index. Every mutator throws
 * UnsupportedOperationException. The static factories wrap arrays or collections in
 * RegularImmutableList, checking non-immutable inputs for null elements, and return the shared
 * RegularImmutableList.EMPTY for size zero.
 */
package app.ads3;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

public abstract class ImmutableList extends ImmutableCollectionBase implements List, RandomAccess {

    /**
     * Shared iterator that listIterator returns for any empty list, so empty lists allocate none.
     */
    public static final ListSlice EMPTY;

    @Override
    public int copyIntoArray(int n, final Object[] array) {
        for (int i = 0; i < this.size(); ++i) {
            array[n + i] = this.get(i);
        }
        return n + this.size();
    }

    @Override
    public final boolean contains(@CheckForNull final Object o) {
        return this.indexOf(o) >= 0;
    }

    @Override
    public final int hashCode() {
        // Uses the List.hashCode formula, so equal lists of other classes hash alike. For [a, b]
        // it is 31 * (31 + a.hashCode()) + b.hashCode(). It calls hashCode on each element
        // directly.
        int n = 1;
        for (int i = 0, size = this.size(); i < size; ++i) {
            n = 31 * n + this.get(i).hashCode();
        }
        return n;
    }

    @Override
    public final int indexOf(@CheckForNull final Object o) {
        // A null query returns -1 at once without scanning.
        if (o == null) {
            return -1;
        }
        for (int i = 0; i < this.size(); ++i) {
            if (o.equals(this.get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return this.listIterator(0);
    }

    @Override
    public final int lastIndexOf(@CheckForNull final Object o) {
        if (o == null) {
            return -1;
        }
        // Scans from the end, so the highest matching index wins.
        for (int i = this.size() - 1; i >= 0; --i) {
            if (o.equals(this.get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return this.listIterator(0);
    }

    @Override
    public final AbstractIterator unmodifiableIterator() {
        // Returns the same ListSlice that listIterator(0) gives.
        return this.listIterator(0);
    }

    @Override
    public ImmutableList subList(final int n, final int n2) {
        Validation.checkPositionIndexes(n, n2, this.size());
        final int n3 = n2 - n;
        // The full range returns this list and an empty range returns the shared empty list.
        // Otherwise the result is an ImmutableSubList with offset n and length n3; subList(1, 4) gives
        // offset 1, length 3.
        if (n3 == this.size()) {
            final ImmutableList list = this;
            return list;
        }
        if (n3 == 0) {
            return RegularImmutableList.EMPTY;
        }
        return new ImmutableSubList(this, n, n3);
    }

    @Override
    public final boolean equals(@CheckForNull final Object o) {
        if (o == this) {
            return true;
        }
        // Any List with the same elements in the same order is equal, whatever its class.
        if (!(o instanceof List)) {
            return false;
        }
        final List list = (List)o;
        final int size = this.size();
        if (size != list.size()) {
            return false;
        }
        // RandomAccess lists are compared by index. Other lists are walked with iterators, and any
        // element left over in the other list makes them unequal.
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; ++i) {
                if (!Check.equal(this.get(i), list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        final Iterator listIterator = this.listIterator(0);
        final Iterator iterator = list.iterator();
        while (listIterator.hasNext()) {
            if (!iterator.hasNext() || !Check.equal(listIterator.next(), iterator.next())) {
                return false;
            }
        }
        return !iterator.hasNext();
    }

    @Override
    @Deprecated
    public final ImmutableList asList() {
        // This class is already a list, so no view or copy is needed.
        return this;
    }

    @Override
    @Deprecated
    public final void add(final int n, final Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(final int n, final Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object remove(final int n) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object set(final int n, final Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ListSlice listIterator(final int n) {
        Validation.checkPositionIndex(n, this.size());
        // After the position check, an empty list always gets the shared EMPTY slice rather than a
        // new one.
        if (this.isEmpty()) {
            return EMPTY;
        }
        return new ListSlice(n, this);
    }

    public static ImmutableList copyOfCollection(Collection iterable) {
        // An immutable input is reused through asList() unless that list is a partial view. In
        // that case its elements are copied into a new RegularImmutableList.
        if (iterable instanceof ImmutableCollectionBase) {
            final ImmutableList asList = ((ImmutableCollectionBase)iterable).asList();
            if (!asList.isPartialView()) {
                return asList;
            }
            final Object[] array = asList.toArray();
            return create(array.length, array);
        } else {
            // Other collections are snapshot with toArray and checked for null elements before
            // wrapping.
            final Object[] array2 = iterable.toArray();
            final int n = array2.length;
            ArrayChecks.checkElementsNotNull(n, array2);
            return create(n, array2);
        }
    }

    public static RegularImmutableList copyOfArray(final Object[] array) {
        if (array.length == 0) {
            return RegularImmutableList.EMPTY;
        }
        // The caller's array is cloned, so later writes to it cannot change the list.
        final Object[] array2 = array.clone();
        final int n = array2.length;
        ArrayChecks.checkElementsNotNull(n, array2);
        return create(n, array2);
    }

    public static RegularImmutableList create(final int n, final Object[] array) {
        // Size 0 always yields the shared empty RegularImmutableList instead of a new instance.
        if (n == 0) {
            return RegularImmutableList.EMPTY;
        }
        return new RegularImmutableList(n, array);
    }

    public static SizedBuilder builder() {
        return new SizedBuilder(0);
    }

    /**
     * A null among the five arguments fails the check before any list is made.
     */
    public static RegularImmutableList ofLongs(final Long l, final Long l2, final Long l3, final Long l4, final Long l5) {
        final Object[] array = {
            l, l2, l3, l4, l5
        };
        ArrayChecks.checkElementsNotNull(5, array);
        return create(5, array);
    }

    public static RegularImmutableList of(final Object o) {
        final Object[] array = {
            o
        };
        ArrayChecks.checkElementsNotNull(1, array);
        return create(1, array);
    }

    static {
        // EMPTY wraps the shared empty RegularImmutableList at position 0.
        EMPTY = new ListSlice(0, RegularImmutableList.EMPTY);
    }
}
