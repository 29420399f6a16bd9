package app.ads3;

import java.util.Iterator;

/**
 * An iterator that cannot remove: remove always throws.
 */
public abstract class AbstractIterator implements Iterator {
    public final int kind;

    public AbstractIterator(int kind) {
        this.kind = kind;
    }

    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
