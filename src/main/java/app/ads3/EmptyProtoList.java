package app.ads3;

import java.util.Arrays;

import app.coroutine.DynamiteResults;

/**
 * A repeated int field: the first size values of array. EMPTY (also INSTANCE) is the shared
 * empty, immutable list that messages start from.
 */
public final class EmptyProtoList extends ProtoList {
    public static final EmptyProtoList EMPTY;
    public static final EmptyProtoList INSTANCE;

    static {
        EMPTY = new EmptyProtoList(new int[0], 0);
        EMPTY.makeImmutable();
        INSTANCE = EMPTY;
    }

    public int[] array;
    public int size;

    public EmptyProtoList() {
        this(new int[10], 0);
    }

    public EmptyProtoList(int[] array, int size) {
        this.array = array;
        this.size = size;
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
    }

    public int getInt(int index) {
        checkIndex(index);
        return array[index];
    }

    @Override
    public Object get(int index) {
        return getInt(index);
    }

    @Override
    public int size() {
        return size;
    }

    public void addInt(int value) {
        ensureMutable();
        if (size == array.length) {
            array = Arrays.copyOf(array, DynamiteResults.growSize(size, 3, 2, 1));
        }
        array[size++] = value;
        modCount++;
    }

    @Override
    public boolean add(Object value) {
        addInt((Integer) value);
        return true;
    }

    @Override
    public void add(int index, Object value) {
        ensureMutable();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        if (size == array.length) {
            array = Arrays.copyOf(array, DynamiteResults.growSize(size, 3, 2, 1));
        }
        System.arraycopy(array, index, array, index + 1, size - index);
        array[index] = (Integer) value;
        size++;
        modCount++;
    }

    @Override
    public Object set(int index, Object value) {
        ensureMutable();
        checkIndex(index);
        int previous = array[index];
        array[index] = (Integer) value;
        return previous;
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        int removed = array[index];
        System.arraycopy(array, index + 1, array, index, size - index - 1);
        size--;
        modCount++;
        return removed;
    }

    @Override
    public ImmutableIntList mutableCopyWithCapacity(int capacity) {
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new EmptyProtoList(Arrays.copyOf(array, capacity), size);
    }
}
