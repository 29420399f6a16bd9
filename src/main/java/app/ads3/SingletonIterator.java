/*
 * Yields its single value once; after that hasNext is false and next throws
 * NoSuchElementException. A null value is returned like any other.
 */
package app.ads3;

import java.util.NoSuchElementException;

public final class SingletonIterator extends AbstractIterator {
    public boolean consumed;
    public final Object value;

    public SingletonIterator(Object value) {
        super(0);
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (this.consumed) {
            throw new NoSuchElementException();
        }
        this.consumed = true;
        return this.value;
    }
}
