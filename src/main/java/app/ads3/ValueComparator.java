package app.ads3;

import java.util.Comparator;

/** Orders PercentileTracker samples by value, smallest first. */
public final class ValueComparator implements Comparator {
    public static final ValueComparator INSTANCE = new ValueComparator();

    @Override
    public final int compare(Object first, Object second) {
        return Float.compare(((Sample) first).value, ((Sample) second).value);
    }
}
