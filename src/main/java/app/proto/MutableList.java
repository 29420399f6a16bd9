package app.proto;

import java.util.AbstractList;

/**
 * Base of the repeated fields of a message: changes are allowed until the message is built and
 * the list made immutable; after that every change throws.
 */
public abstract class MutableList<E> extends AbstractList<E> implements ProtoList<E> {
    public boolean isMutable = true;

    @Override
    public boolean isMutable() {
        return isMutable;
    }

    @Override
    public final void makeImmutable() {
        isMutable = false;
    }

    public final void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
