/*
 * Immutable pair of ints with value equality: two pairs are equal exactly when both components
 * match.
 */
package app.ads3;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof IntPair)) {
            return false;
        }
        IntPair other = (IntPair) object;
        other.getClass();
        return this.first == other.first && this.second == other.second;
    }

    @Override
    public final int hashCode() {
        // Example: the pair (1, 2) hashes to (1+16337)*31+2 = 506480, and equal pairs always hash
        // alike.
        return (this.first + 16337) * 31 + this.second;
    }
}
