package app.ads3;

/**
 * The keys (offset 0) or the values (offset 1) of a HashedImmutableMap as a list, read from its
 * alternating key/value array.
 */
public final class ImmutableValueList extends ImmutableList {
    public final transient int offset;
    public final transient int size;
    public final transient Object[] alternatingEntries;

    public ImmutableValueList(int offset, int size, Object[] alternatingEntries) {
        this.offset = offset;
        this.size = size;
        this.alternatingEntries = alternatingEntries;
    }

    @Override
    public final Object get(int index) {
        Validation.checkElementIndex(index, size);
        return alternatingEntries[index + index + offset];
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }
}
