/*
 * Iterator base whose next walks bytes from position up to limit, for ByteIterator subclasses
 * only; remove is rejected.
 */
package app.proto;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class ReadOnlyIterator implements Iterator {
    @Override
    public final Object next() {
        // Because of this cast, any subclass other than ByteIterator fails here with
        // ClassCastException.
        ByteIterator iterator = (ByteIterator) this;
        int i = iterator.position;
        if (i < iterator.limit) {
            iterator.position = i + 1;
            // Reads through internalByteAt with no further bounds check, since position < limit
            // was just tested; the byte is boxed on return.
            return iterator.source.internalByteAt(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
