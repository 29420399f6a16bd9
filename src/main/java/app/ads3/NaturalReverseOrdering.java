/*
 * Orders Comparable values largest first by swapping the arguments of compareTo; for example,
 * compare(1, 2) calls 2.compareTo(1), which gives a positive result, so 2 sorts first. reverse2
 * returns the natural ordering singleton.
 */
package app.ads3;

import java.io.Serializable;

public final class NaturalReverseOrdering extends ReversibleComparator implements Serializable {
    public static final NaturalReverseOrdering NATURAL_REVERSED = new NaturalReverseOrdering();

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        comparable.getClass();
        if (comparable == comparable2) {
            return 0;
        }
        return comparable2.compareTo(comparable);
    }

    @Override
    public final ReversibleComparator reverse2() {
        return NaturalOrdering.INSTANCE;
    }

    @Override
    public final String toString() {
        return "Ordering.natural().reverse()";
    }
}
