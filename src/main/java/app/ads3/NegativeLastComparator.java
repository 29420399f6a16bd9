/*
 * Singleton comparator over Integer values. Apart from the -1 cases, the order comes from
 * subtraction: compare(3, 7) returns -4.
 */
package app.ads3;

import java.util.Comparator;

/** Orders integers ascending, with -1 placed before all other values. */
public final class NegativeLastComparator implements Comparator {
    public static final NegativeLastComparator INSTANCE = new NegativeLastComparator();

    @Override
    public final int compare(Object object, Object object2) {
        Integer leftInt = (Integer) object;
        Integer rightInt = (Integer) object2;
        ReversibleComparator ordering = ComparatorHolder.comparator;
        int leftValue = leftInt;
        // -1 ties only with -1: compare(-1, 5) is -1, and compare(5, -1) is 1.
        if (leftValue == -1) {
            return rightInt.intValue() == -1 ? 0 : -1;
        } else if (rightInt.intValue() == -1) {
            return 1;
        } else {
            return leftInt - rightInt;
        }
    }
}
