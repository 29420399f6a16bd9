/*
 * Immutable pair of two timed positions with value equality and a compact string form.
 */
package app.ads3;

public final class TypePair {
    public final TimedPosition first;
    public final TimedPosition second;

    public TypePair(TimedPosition timedPosition, TimedPosition timedPosition2) {
        this.first = timedPosition;
        this.second = timedPosition2;
    }

    /**
     * Equal only to an object of exactly this class whose both positions are equal; a null field
     * throws NullPointerException.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && TypePair.class == obj.getClass()) {
            TypePair other = (TypePair) obj;
            if (this.first.equals(other.first) && this.second.equals(other.second)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Example: first hash 2 and second hash 5 give 2 * 31 + 5 = 67.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        sb.append(this.first.toString());
        // Equal positions print once, as "[a]"; different ones print as "[a, b]".
        sb.append(this.first.equals(this.second) ? "" : ", ".concat(this.second.toString()));
        sb.append("]");
        return sb.toString();
    }
}
