package app.model;

/**
 * Conveys a continuous range of values.
 */
public final class Range {
    public final long from;
    public final long to;

    /**
     * from and to are stored unchecked; nothing keeps from at or below to.
     */
    public Range(long f, long t) { from = f; to = t; }
}
