/*
 * ListIterator over a ListWrapper's delegate list. It checks for comodification before each
 * operation and updates the wrapper's owner when elements are added.
 */
package app.ads3;

import java.util.List;
import java.util.ListIterator;

public final class WrappedListIterator extends CheckedIterator implements ListIterator {
    public final ListWrapper list;

    public WrappedListIterator(ListWrapper list) {
        super(list);
        this.list = list;
    }

    /**
     * Starts at position n of the delegate list, so the first next returns element n.
     */
    public WrappedListIterator(ListWrapper list, int n) {
        super(list, ((List) list.delegate).listIterator(n));
        this.list = list;
    }

    @Override
    public final void add(Object obj) {
        // Emptiness must be read before the add, because afterward the list is never empty.
        boolean isEmpty = this.list.isEmpty();
        // The check runs before the delegate changes, so a stale iterator fails without altering
        // the list.
        checkForComodification();
        ((ListIterator) this.delegate).add(obj);
        ListWrapper wrapper = this.list;
        // The owner's size counts the added value.
        wrapper.owner.size++;
        // putIntoMap runs only on the transition from empty to non-empty.
        if (isEmpty) {
            wrapper.putIntoMap();
        }
    }

    @Override
    public final boolean hasPrevious() {
        checkForComodification();
        return ((ListIterator) this.delegate).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        checkForComodification();
        return ((ListIterator) this.delegate).nextIndex();
    }

    @Override
    public final Object previous() {
        checkForComodification();
        return ((ListIterator) this.delegate).previous();
    }

    @Override
    public final int previousIndex() {
        checkForComodification();
        return ((ListIterator) this.delegate).previousIndex();
    }

    @Override
    public final void set(Object obj) {
        // Replacing an element leaves the size unchanged, so unlike add this does not touch the
        // owner's count or map.
        checkForComodification();
        ((ListIterator) this.delegate).set(obj);
    }
}
