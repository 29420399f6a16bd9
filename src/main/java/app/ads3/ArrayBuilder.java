package app.ads3;

import java.util.Arrays;

import belvilor.AbstractService;

/**
 * Collects elements into an array that grows as needed. Once forceCopy is set, because a built
 * list shares the array, the next addition copies it first.
 */
public abstract class ArrayBuilder extends AbstractService {
    public Object[] contents;
    public int size;
    public boolean forceCopy;

    public ArrayBuilder(int initialCapacity) {
        this.contents = new Object[initialCapacity];
        this.size = 0;
    }

    public final void addElement(Object element) {
        Preconditions.checkNotNull(element);
        int needed = size + 1;
        if (contents.length < needed) {
            // Grows by half again plus one, at least to what is needed.
            int capacity = Math.max(needed, contents.length + (contents.length >> 1) + 1);
            contents = Arrays.copyOf(contents, capacity);
            forceCopy = false;
        } else if (forceCopy) {
            contents = contents.clone();
            forceCopy = false;
        }
        contents[size++] = element;
    }
}
