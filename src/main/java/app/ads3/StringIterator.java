/*
 * Read-only iterator over a StringCollection's items: hasNext and next forward to the items' own
 * iterator, and remove always throws UnsupportedOperationException.
 */
package app.ads3;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    public final Iterator<String> delegate;

    public StringIterator(StringCollection collection) {
        // The underlying iterator is created once, at construction.
        this.delegate = collection.items.iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return this.delegate.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
