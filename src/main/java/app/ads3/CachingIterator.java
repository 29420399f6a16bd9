/*
 * Iterates a CachedIterable, replaying elements already in its shared cache before pulling new
 * ones from its underlying iterator. Each pulled element is appended to the cache, so later
 * CachingIterators over the same source see it too.
 */
package app.ads3;

import java.util.Iterator;

public final class CachingIterator implements Iterator {
    public int position;
    public final CachedIterable source;

    public CachingIterator(CachedIterable iterable) {
        this.source = iterable;
        this.position = 0;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.source.cache.size() || this.source.iterator.hasNext();
    }

    @Override
    public final Object next() {
        if (this.position < this.source.cache.size()) {
            int i = this.position;
            this.position = i + 1;
            return this.source.cache.get(i);
        }
        CachedIterable iterable = this.source;
        // After appending one element, the recursive call finds it in the cache and returns it
        // while advancing position.
        iterable.cache.add(iterable.iterator.next());
        return next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
