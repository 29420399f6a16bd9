package app.ads3;

import java.util.AbstractList;

/**
 * The base of the repeated fields of the generated messages: a list that stays mutable while its
 * message is built and is made immutable when the message is done.
 */
public abstract class ProtoList extends AbstractList implements ImmutableIntList {
    public boolean isMutable = true;

    @Override
    public boolean isMutable() {
        return isMutable;
    }

    public boolean isModifiable() {
        return isMutable;
    }

    @Override
    public final void makeImmutable() {
        isMutable = false;
    }

    /** Fails when the list was made immutable. */
    public final void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
