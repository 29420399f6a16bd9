/*
 * Orders in the reverse of a wrapped ReversibleComparator by swapping the arguments it passes on.
 * Reversing it again returns the wrapped comparator instead of wrapping it a second time.
 * Equality, hash code and text all derive from that wrapped comparator.
 */
package app.ads3;

import java.io.Serializable;
import java.util.Objects;

import javax.annotation.CheckForNull;

public final class ReversedComparator extends ReversibleComparator implements Serializable {
    public final ReversibleComparator delegate;

    @Override
    public final ReversibleComparator reverse2() {
        return this.delegate;
    }

    public ReversedComparator(ReversibleComparator forwardOrder) {
        this.delegate = forwardOrder;
    }

    @Override
    public final int compare(Object left, Object right) {
        // Swapping the arguments rather than negating the result avoids overflow when the delegate
        // returns Integer.MIN_VALUE.
        return this.delegate.compare(right, left);
    }

    @Override
    public final boolean equals(@CheckForNull Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ReversedComparator) {
            final ReversedComparator other = (ReversedComparator) object;
            final ReversibleComparator otherDelegate = other.delegate;
            // Two reversed comparators are equal when their wrapped comparators are equal.
            return this.delegate.equals(otherDelegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final ReversibleComparator rev2 = this.delegate;
        // Negated so that a reversed comparator usually hashes apart from its forward one, e.g. 7
        // becomes -7; a hash of 0 stays 0.
        return -rev2.hashCode();
    }

    @Override
    public final String toString() {
        final ReversibleComparator obj = this.delegate;
        Objects.toString(obj);
        return obj.toString().concat(".reverse()");
    }
}
