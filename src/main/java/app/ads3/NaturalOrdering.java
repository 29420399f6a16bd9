/*
 * Comparator singleton that orders values by their own compareTo; reverse2 returns the shared
 * reversed ordering.
 */
package app.ads3;

import java.io.Serializable;

public final class NaturalOrdering extends ReversibleComparator implements Serializable {
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    @Override
    public final int compare(Object left, Object right) {
        Comparable leftValue = (Comparable)left;
        Comparable rightValue = (Comparable)right;
        // Both getClass calls throw NullPointerException on a null argument before compareTo runs,
        // so a null is rejected in either position.
        leftValue.getClass();
        rightValue.getClass();
        return leftValue.compareTo(rightValue);
    }

    @Override
    public final ReversibleComparator reverse2() {
        return NaturalReverseOrdering.NATURAL_REVERSED;
    }

    public final String toString() {
        return "Ordering.natural()";
    }
}
