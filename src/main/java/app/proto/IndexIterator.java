/*
 * Walks a JsonArray forward by index. It reads size() on every call, so the bound follows the
 * array's current size. next() throws NoSuchElementException once the index reaches that size.
 */
package app.proto;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.log.LogBuilder;

public final class IndexIterator implements Iterator {
    public final JsonArray list;
    public int index;

    public IndexIterator(JsonArray list) {
        this.list = list;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        return index < list.size();
    }

    @Override
    public final Object next() {
        if (index >= list.size()) {
            throw new NoSuchElementException(LogBuilder.format("Out of bounds index: ", index));
        }
        return list.get(index++);
    }
}
