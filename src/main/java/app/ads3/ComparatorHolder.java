package app.ads3;

public class ComparatorHolder {
    /** The natural order of comparable values. */
    public static final ReversibleComparator comparator = NaturalOrdering.INSTANCE;
    /** The reverse of the natural order. */
    public static final ReversibleComparator REVERSED = NaturalReverseOrdering.NATURAL_REVERSED;
}
