package app.proto;

/** Walks the bytes of a ByteString from the first to the last. */
public final class ByteIterator extends ReadOnlyIterator {
    public final ByteString source;
    public final int limit;
    public int position;

    public ByteIterator(ByteString source) {
        this.source = source;
        this.limit = source.size();
    }

    @Override
    public final boolean hasNext() {
        return position < limit;
    }
}
