package app.ads3;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/** Set helpers: a view of the elements a matcher accepts, and a set's hash code. */
public final class Sets {
    private Sets() {
    }

    /** A live view of the elements of set that predicate accepts. */
    public static Set filter(final Set set, final Matcher2 predicate) {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new FilteredIterator(set.iterator(), predicate);
            }

            @Override
            public int size() {
                int count = 0;
                for (Object element : set) {
                    if (predicate.matches(element)) {
                        count++;
                    }
                }
                return count;
            }
        };
    }

    /** The hash code the Set contract asks for: the sum of the elements' hash codes. */
    public static int hashCodeImpl(Set set) {
        int hash = 0;
        for (Object element : set) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}
