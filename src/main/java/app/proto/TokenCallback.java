package app.proto;

/** SharedLongSupplier's long flag at its default: zero. */
public final class TokenCallback implements LongSupplier {
    @Override
    public long getAsLong() {
        return 0L;
    }
}
