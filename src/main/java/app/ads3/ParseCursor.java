/*
 * Plain mutable holder for flags, two long times and a payload key.
 */
package app.ads3;

public final class ParseCursor {
    public int flags;
    public long startNanos;
    public long endNanos;
    public ByteArrayKey payload;
}
