package app.ads3;

import java.util.Comparator;

/** Orders PercentileTracker samples by the order they were added, oldest first. */
public final class IndexComparator implements Comparator {
    public static final IndexComparator INSTANCE = new IndexComparator();

    @Override
    public final int compare(Object first, Object second) {
        return ((Sample) first).index - ((Sample) second).index;
    }
}
