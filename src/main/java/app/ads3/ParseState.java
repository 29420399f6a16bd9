package app.ads3;

/** Where the wire decoder leaves the value it just read, beside the offset that it returns. */
public final class ParseState {
    public int intValue;
    public long longValue;
    public Object objectValue;
}
