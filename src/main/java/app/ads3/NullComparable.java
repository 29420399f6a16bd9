/*
 * Comparable whose compareTo always throws a NullPointerException and never returns an order.
 */
package app.ads3;

public final class NullComparable implements Comparable {
    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        throw null;
    }
}
