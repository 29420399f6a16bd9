/*
 * Walks the keys of a holder's values map as strings, read-only; remove always throws.
 */
package app.measurement2;

import java.util.Iterator;

public final class KeyIterator implements Iterator {
    public final Iterator source;

    public KeyIterator(BundleHolder holder) {
        this.source = holder.values.keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public final Object next() {
        // A non-String key fails here with ClassCastException.
        return (String)this.source.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
