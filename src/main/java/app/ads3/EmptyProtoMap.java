package app.ads3;

import app.coroutine.DynamiteResults;

import java.util.Arrays;
import java.util.RandomAccess;

/**
 * A repeated message or string field: the first size values of elements. EMPTY (also INSTANCE)
 * is the shared empty, immutable list that messages start from.
 */
public final class EmptyProtoMap extends ProtoList implements RandomAccess {
    public static final EmptyProtoMap EMPTY;
    public static final EmptyProtoMap INSTANCE;

    static {
        EMPTY = new EmptyProtoMap(new Object[0], 0);
        EMPTY.makeImmutable();
        INSTANCE = EMPTY;
    }

    public Object[] elements;
    public int size;

    public EmptyProtoMap(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
    }

    @Override
    public Object get(int index) {
        checkIndex(index);
        return elements[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public void add(int index, Object element) {
        ensureMutable();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, DynamiteResults.growSize(size, 3, 2, 1));
        }
        System.arraycopy(elements, index, elements, index + 1, size - index);
        elements[index] = element;
        size++;
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        ensureMutable();
        checkIndex(index);
        Object previous = elements[index];
        elements[index] = element;
        modCount++;
        return previous;
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        Object removed = elements[index];
        System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        elements[--size] = null;
        modCount++;
        return removed;
    }

    @Override
    public ImmutableIntList mutableCopyWithCapacity(int capacity) {
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new EmptyProtoMap(Arrays.copyOf(elements, capacity), size);
    }
}
