/*
 * Holds two strings and compares pairs field by field.
 */
package app.ads3;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StringPair)) return false;
        final StringPair that =
                (StringPair) o;
        // A null first or second in this pair throws NullPointerException here.
        return first.equals(that.first) && second.equals(that.second);
    }

    @Override
    public int hashCode() {
        // Hashes the concatenation, so pairs like ("ab","c") and ("a","bc") collide while staying
        // unequal.
        return (first + second).hashCode();
    }
}
