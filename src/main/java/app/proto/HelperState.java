package app.proto;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over nothing, shared by every empty iterable.
 */
public final class HelperState implements Iterator {
    @Override
    public final boolean hasNext() {
        return false;
    }

    @Override
    public final Object next() {
        throw new NoSuchElementException();
    }
}
