/*
 * Iterates a CompactHashMap by entry slot index, and subclasses decide in getElement what each
 * slot yields. next and remove compare the map's metadata with a snapshot to detect changes made
 * outside the iterator. remove deletes the last returned key through the map and moves nextIndex
 * back one.
 */
package app.ads3;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Index-based iterator over a CompactHashMap. nextIndex is -1 once exhausted, and lastIndex is -1
 * when there is nothing to remove.
 */
public abstract class Iter implements Iterator {
    public final CompactHashMap source;
    public int lastIndex;
    public int nextIndex;
    public int expectedModCount;

    public Iter(CompactHashMap map) {
        this.source = map;
        this.expectedModCount = source.metadata;
        // An empty map starts the iterator already exhausted.
        this.nextIndex = source.isEmpty() ? -1 : 0;
        this.lastIndex = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.nextIndex >= 0;
    }

    @Override
    public final void remove() {
        if (this.source.metadata != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        Validation.requireState("no calls to next() since the last call to remove()", this.lastIndex >= 0);
        // The snapshot is raised by 32 before removing, so the next check passes only if
        // map.remove changes metadata by exactly that amount.
        this.expectedModCount += 32;
        final CompactHashMap map = this.source;
        final int lastIndex = this.lastIndex;
        final Object[] keys = map.keys;
        // Throws NullPointerException here if the map has no keys array.
        keys.getClass();
        map.remove(keys[lastIndex]);
        // The next call reads the removed entry's slot index again. If nextIndex was -1, it
        // becomes -2 and hasNext stays false.
        --this.nextIndex;
        this.lastIndex = -1;
    }

    public abstract Object getElement(int i);

    @Override
    public final Object next() {
        if (this.source.metadata != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.lastIndex = this.nextIndex;
        final Object element = getElement(this.nextIndex);
        int nextIndex = this.nextIndex + 1;
        // With 3 entries, indices 0, 1 and 2 are returned, and after the third next the index
        // becomes -1.
        if (nextIndex >= this.source.entryCount) {
            nextIndex = -1;
        }
        this.nextIndex = nextIndex;
        return element;
    }
}
