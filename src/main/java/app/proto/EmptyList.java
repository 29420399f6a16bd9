package app.proto;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * A repeated field backed by an ArrayList. EMPTY (also INSTANCE) is the shared empty,
 * immutable list.
 */
public final class EmptyList<E> extends AbstractList<E> implements ProtoList<E> {
    public static final EmptyList EMPTY;
    public static final EmptyList INSTANCE;

    static {
        EMPTY = new EmptyList<>(new ArrayList<>(0));
        EMPTY.makeImmutable();
        INSTANCE = EMPTY;
    }

    private final List<E> list;
    private boolean mutable = true;

    public EmptyList(List<E> list) {
        this.list = list;
    }

    private void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean isMutable() {
        return mutable;
    }

    @Override
    public void makeImmutable() {
        mutable = false;
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public void add(int index, E element) {
        ensureMutable();
        list.add(index, element);
        modCount++;
    }

    @Override
    public E set(int index, E element) {
        ensureMutable();
        return list.set(index, element);
    }

    @Override
    public E remove(int index) {
        ensureMutable();
        E removed = list.remove(index);
        modCount++;
        return removed;
    }

    @Override
    public ProtoList<E> mutableCopyWithCapacity(int capacity) {
        if (capacity < size()) {
            throw new IllegalArgumentException();
        }
        List<E> copy = new ArrayList<>(capacity);
        copy.addAll(list);
        return new EmptyList<>(copy);
    }
}
