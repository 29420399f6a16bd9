/*
 * Adapts one Iterator into an ElementSource; iterator() returns that same iterator each time, so
 * it can be walked only once.
 */
package app.collect;

import java.util.Iterator;

public final class IteratorWrapper implements ElementSource<Object> {
    public final Iterator source;

    public IteratorWrapper(Iterator it) {
        this.source = it;
    }

    @Override // app.collect.ElementSource
    public final Iterator<Object> iterator() {
        return this.source;
    }
}
