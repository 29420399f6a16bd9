package app.proto;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/** The repeated field of objects: a growable list that can be frozen once its message is built. */
public final class ProtoArrayList<E> extends AbstractList<E> implements ProtoList<E>, RandomAccess {
    public static final ProtoArrayList EMPTY = new ProtoArrayList(new ArrayList(0), false);

    private final ArrayList<E> elements;
    private boolean mutable;

    public ProtoArrayList(int capacity) {
        this(new ArrayList<E>(capacity), true);
    }

    private ProtoArrayList(ArrayList<E> elements, boolean mutable) {
        this.elements = elements;
        this.mutable = mutable;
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
    public ProtoArrayList<E> mutableCopyWithCapacity(int capacity) {
        if (capacity < elements.size()) {
            throw new IllegalArgumentException();
        }
        ArrayList<E> copy = new ArrayList<>(capacity);
        copy.addAll(elements);
        return new ProtoArrayList<>(copy, true);
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public void add(int index, E element) {
        ensureMutable();
        elements.add(index, element);
        modCount++;
    }

    @Override
    public E set(int index, E element) {
        ensureMutable();
        E previous = elements.set(index, element);
        modCount++;
        return previous;
    }

    @Override
    public E remove(int index) {
        ensureMutable();
        E removed = elements.remove(index);
        modCount++;
        return removed;
    }
}
