package app.ads3;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a CompactHashMap's entries in index order, giving createItem's result for each. It fails
 * fast once the map changes other than through this iterator's remove.
 */
public abstract class MapEntryIterator2 implements Iterator {
    public final CompactHashMap map;
    public int expectedMetadata;
    public int currentIndex;
    public int indexToRemove = -1;

    public MapEntryIterator2(CompactHashMap map) {
        this.map = map;
        this.expectedMetadata = map.metadata;
        this.currentIndex = map.isEmpty() ? -1 : 0;
    }

    public abstract Object createItem(int index);

    @Override
    public final boolean hasNext() {
        return currentIndex >= 0;
    }

    @Override
    public final Object next() {
        checkForComodification();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        indexToRemove = currentIndex;
        Object item = createItem(currentIndex);
        currentIndex = currentIndex + 1 < map.size() ? currentIndex + 1 : -1;
        return item;
    }

    /** The last entry moves into the removed slot, so the walk goes on from that slot. */
    @Override
    public final void remove() {
        checkForComodification();
        Validation.requireState("no calls to next() since the last call to remove()", indexToRemove >= 0);
        expectedMetadata += 32;
        Object[] keys = map.keys;
        keys.getClass();
        map.remove(keys[indexToRemove]);
        currentIndex = currentIndex - 1;
        indexToRemove = -1;
    }

    final void checkForComodification() {
        if (map.metadata != expectedMetadata) {
            throw new ConcurrentModificationException();
        }
    }
}
