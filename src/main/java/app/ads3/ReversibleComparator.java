/*
 * Base comparator whose reverse2 wraps it in a ReversedComparator; subclasses supply compare.
 */
package app.ads3;

import java.util.Comparator;

abstract public class ReversibleComparator implements Comparator {
    @Override
    public abstract int compare(Object left, Object right);
    public ReversibleComparator reverse2() {
        return new ReversedComparator(this);
    }
}
