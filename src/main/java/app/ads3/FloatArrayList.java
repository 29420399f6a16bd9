/*
 * Stores floats in a primitive array with a separate size, and boxes or unboxes Float at the List
 * methods. Only slots below size are live; the rest is spare capacity. Each mutator calls
 * ensureMutable before it changes anything, and add at an index, addAll, remove and removeRange
 * also bump modCount. Appends and inserts grow the array by DynamiteResults.growSize, while addAll
 * from another FloatArrayList grows it to the exact size needed.
 */
package app.ads3;

import app.coroutine.DynamiteResults;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class FloatArrayList extends ProtoList implements RandomAccess, Marker9 {
    public float[] elements;
    public int size;

    public FloatArrayList() {
        // The default list starts empty with room for 10 floats before its first growth.
        this(0, new float[10]);
    }

    /**
     * The array is stored as given, not copied, and size must not exceed its length.
     */
    public FloatArrayList(int size, float[] elements) {
        this.elements = elements;
        this.size = size;
    }

    public final void checkIndex(int index) {
        // Valid indexes run from 0 to size-1; for example, size 3 accepts 0..2 and rejects 3.
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(Formatter.format("Index:", index, ", Size:", this.size));
        }
    }

    @Override
    public final void add(int index, Object value) {
        // The value is unboxed before anything else, so a null or non-Float value throws before
        // the list changes.
        float fValue = (Float) value;
        ensureMutable();
        if (index >= 0) {
            int currentSize = this.size;
            if (index <= currentSize) {
                float[] currentElements = this.elements;
                // Index may equal size, which appends. With spare capacity the tail shifts right
                // in place; for example, size 4 and index 1 move 3 elements into slots 2..4.
                if (currentSize < currentElements.length) {
                    System.arraycopy(currentElements, index, currentElements, index + 1, currentSize - index);
                } else {
                    // When the array is full, a larger one is sized by growSize and filled in two
                    // copies, which leaves slot index free for the new value.
                    float[] newElements = new float[DynamiteResults.growSize(currentSize, 3, 2, 1)];
                    System.arraycopy(currentElements, 0, newElements, 0, index);
                    System.arraycopy(this.elements, index, newElements, index + 1, this.size - index);
                    this.elements = newElements;
                }
                this.elements[index] = fValue;
                this.size++;
                this.modCount++;
                return;
            }
        }
        throw new IndexOutOfBoundsException(Formatter.format("Index:", index, ", Size:", this.size));
    }

    @Override
    public final boolean add(Object item) {
        addFloat((Float) item);
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = ProtoUtil.UTF8;
        // getClass forces a NullPointerException when the collection is null.
        collection.getClass();
        if (!(collection instanceof FloatArrayList)) {
            return super.addAll(collection);
        }
        FloatArrayList otherList = (FloatArrayList) collection;
        int otherSize = otherList.size;
        if (otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // This check stops the combined size from overflowing int; for example, size
        // Integer.MAX_VALUE - 2 plus 5 more elements throws OutOfMemoryError.
        if (Integer.MAX_VALUE - currentSize < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = currentSize + otherSize;
        float[] currentElements = this.elements;
        // The array grows to the exact new size; for example, size 3 in capacity 10 plus 9 more
        // elements copies to length 12.
        if (newSize > currentElements.length) {
            this.elements = Arrays.copyOf(currentElements, newSize);
        }
        System.arraycopy(otherList.elements, 0, this.elements, this.size, otherList.size);
        this.size = newSize;
        this.modCount++;
        return true;
    }

    public final void addFloat(float f) {
        ensureMutable();
        int currentSize = this.size;
        float[] currentElements = this.elements;
        int capacity = currentElements.length;
        // The array grows only when every slot is used; otherwise the float goes into the next
        // spare slot.
        if (currentSize == capacity) {
            int newCapacity = DynamiteResults.growSize(currentSize, 3, 2, 1);
            float[] newElements = new float[newCapacity];
            System.arraycopy(currentElements, 0, newElements, 0, currentSize);
            this.elements = newElements;
        }
        float[] target = this.elements;
        int position = this.size;
        this.size = position + 1;
        target[position] = f;
    }

    @Override
    public final boolean contains(Object o) {
        return indexOf(o) != -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FloatArrayList)) {
            return super.equals(o);
        }
        FloatArrayList list = (FloatArrayList) o;
        if (this.size != list.size) {
            return false;
        }
        float[] arr = list.elements;
        for (int i = 0; i < this.size; i++) {
            // Bit patterns are compared, so NaN equals NaN here while 0.0f and -0.0f differ.
            if (Float.floatToIntBits(this.elements[i]) != Float.floatToIntBits(arr[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        FloatArrayList list = this;
        int index2 = index;
        list.checkIndex(index2);
        return Float.valueOf(elements[index2]);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        for (int i = 0; i < this.size; i++) {
            // The hash has the same shape as List.hashCode over each float's bits; for example,
            // [1.0f] gives 31 + 1065353216 = 1065353247.
            hash = (hash * 31) + Float.floatToIntBits(this.elements[i]);
        }
        return hash;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Float)) return -1;
        float value = (Float) obj;
        int n = size;
        for (int i = 0; i < n; i++) {
            // The comparison uses ==, so -0.0f matches 0.0f and a NaN is never found.
            if (elements[i] == value) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        float element = elements[index];
        // This counts the elements after index; for example, size 5 and index 1 shift 3 left, and
        // removing the last element shifts none.
        int numMoved = this.size - index - 1;
        if (numMoved > 0) {
            System.arraycopy(this.elements, index + 1, elements, index, numMoved);
        }
        this.size--;
        this.modCount++;
        return Float.valueOf(element);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        float[] arr = this.elements;
        // The tail moves from toIndex down to fromIndex; for example, size 5 with range 1 to 3
        // copies 2 elements and leaves size 3.
        System.arraycopy(arr, toIndex, arr, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        ++this.modCount;
    }

    @Override
    public final Object set(int index, Object obj) {
        float value = (Float) obj;
        ensureMutable();
        checkIndex(index);
        float prev = elements[index];
        elements[index] = value;
        return Float.valueOf(prev);
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final ImmutableIntList mutableCopyWithCapacity(int capacity) {
        // The copy keeps the first size elements and pads the rest with zeros, and a capacity
        // below size throws.
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        float[] newElements = Arrays.copyOf(elements, capacity);
        return new FloatArrayList(size, newElements);
    }

    static {
        new FloatArrayList(0, new float[0]).isMutable = false;
    }
}
