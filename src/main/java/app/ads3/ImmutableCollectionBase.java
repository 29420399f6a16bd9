package app.ads3;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * A collection that never changes after it is built.
 */
public abstract class ImmutableCollectionBase extends AbstractCollection {

    /** Copies the elements into dest from offset on and returns the offset after the last. */
    public int copyIntoArray(int offset, Object[] dest) {
        for (Object element : this) {
            dest[offset++] = element;
        }
        return offset;
    }

    /** The elements in iteration order, as a list. */
    public ImmutableList asList() {
        return ImmutableList.copyOfArray(toArray());
    }

    /** True when this is a view of a larger collection, which a copy should not keep alive. */
    protected boolean isPartialView() {
        return false;
    }

    /** An iterator over the elements that cannot remove them. */
    public AbstractIterator unmodifiableIterator() {
        Iterator elements = iterator();
        return new AbstractIterator(0) {
            @Override
            public boolean hasNext() {
                return elements.hasNext();
            }

            @Override
            public Object next() {
                return elements.next();
            }
        };
    }
}
