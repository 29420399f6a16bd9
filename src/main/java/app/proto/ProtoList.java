package app.proto;

import java.util.List;

/**
 * A repeated field of a message: mutable while its message is built, made immutable when the
 * message is done; a frozen list is copied before it changes.
 */
public interface ProtoList<E> extends List<E> {
    boolean isMutable();

    void makeImmutable();

    ProtoList<E> mutableCopyWithCapacity(int capacity);

    default boolean isModifiable() {
        return isMutable();
    }
}
