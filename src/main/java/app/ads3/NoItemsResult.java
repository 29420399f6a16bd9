package app.ads3;

/** The signal of a request that names no native templates: it writes nothing. */
public final class NoItemsResult implements PayloadWriterCallback {
    public static final NoItemsResult EMPTY = new NoItemsResult();

    @Override
    public final void writeTo(Object target) {
    }
}
