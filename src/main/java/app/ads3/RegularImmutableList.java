package app.ads3;

/**
 * The array-backed ImmutableList: it reads the first size elements of array, which it never
 * changes. EMPTY is the shared empty list.
 */
public final class RegularImmutableList extends ImmutableList {
    public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);

    public final transient Object[] array;
    public final transient int size;

    public RegularImmutableList(int size, Object[] array) {
        this.array = array;
        this.size = size;
    }

    @Override
    public final Object get(int index) {
        Validation.checkElementIndex(index, size);
        return array[index];
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] dest) {
        System.arraycopy(array, 0, dest, offset, size);
        return offset + size;
    }
}
