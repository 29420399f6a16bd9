package app.ads3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An iterable read once from iterator: each element taken is kept in cache, so every
 * CachingIterator over it sees the same elements in the same order.
 */
public final class CachedIterable {
    public final List cache = new ArrayList();
    public final Iterator iterator;

    public CachedIterable(Iterator iterator) {
        this.iterator = iterator;
    }
}
