package app.ads3;

/**
 * A view of length elements of another ImmutableList, starting at offset; ImmutableList.subList
 * returns it.
 */
public final class ImmutableSubList extends ImmutableList {
    public final transient ImmutableList parent;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(ImmutableList parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        Validation.checkElementIndex(index, length);
        return parent.get(index + offset);
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }
}
