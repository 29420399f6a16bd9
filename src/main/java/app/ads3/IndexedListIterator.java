/*
 * A read-only, two-way list iterator over index positions 0 to size, whose cursor sits between
 * elements: next reads at the cursor and then advances, previous steps back and then reads.
 */
package app.ads3;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class IndexedListIterator extends AbstractIterator implements ListIterator {
    public final int size;
    public int cursor;

    public IndexedListIterator(int size, int cursor) {
        super(0);
        // The starting cursor must lie in the range 0 to size inclusive.
        Validation.checkPositionIndex(cursor, size);
        this.size = size;
        this.cursor = cursor;
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.cursor;
            this.cursor = i + 1;
            // The elements are held by the ListSlice subclass.
            return ((ListSlice) this).list.get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // Decrementing before reading means next followed by previous returns the same
            // element: with cursor 0, next gives index 0 and leaves cursor at 1, then previous
            // gives index 0 again.
            this.cursor--;
            return ((ListSlice) this).list.get(this.cursor);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    public final void add(Object o) {
        // The reject helpers always throw UnsupportedOperationException, so add and set never
        // change the list.
        rejectAdd(o);
        throw null;
    }

    @Deprecated
    public final void rejectAdd(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object o) {
        rejectSet(o);
        throw null;
    }

    @Deprecated
    public final void rejectSet(Object o) {
        throw new UnsupportedOperationException();
    }
}
