package app.model;

/**
 * Container enclosing a Range.
 */
public final class RangeHolder {
    public final Range range;

    /**
     * The range is stored as given; a null range is not rejected.
     */
    public RangeHolder(Range r) { range = r; }
}
