/*
 * Read-only ListIterator over a StringList's backing list. Navigation calls pass through to the
 * underlying iterator with elements cast to String, and remove, set and add always throw
 * UnsupportedOperationException.
 */
package app.ads3;

import java.util.ListIterator;

public final class ReadOnlyStringIterator
        implements ListIterator {
    public final ListIterator delegate;

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final Object next() {
        // A non-String element in the backing list throws ClassCastException here.
        return (String)this.delegate.next();
    }

    @Override
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override
    public final Object previous() {
        return (String)this.delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object object) {
        // The cast runs first, so a non-String argument gets ClassCastException instead.
        String string = (String)object;
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object object) {
        String string = (String)object;
        throw new UnsupportedOperationException();
    }

    public ReadOnlyStringIterator(StringList stringList, int n) {
        // n must lie in 0..size of the list, or listIterator throws IndexOutOfBoundsException.
        this.delegate = stringList.list.listIterator(n);
    }
}
