package app.model;

/**
 * Conveys a continuous range between two long bounds.
 */
public final class Span {
    /**
     * start and end are stored as given; start may exceed end.
     */
    public final long start;
    public final long end;
    public Span(long sb, long eb) { start = sb; end = eb;}
}
