/*
 * Iterator adapter that wraps each String from the underlying iterator in a StringValue;
 * non-String elements throw ClassCastException.
 */
package app.proto;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    public final Iterator iterator;

    public StringIterator(Iterator itr) {
        this.iterator = itr;
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return new StringValue((String) this.iterator.next());
    }
}
