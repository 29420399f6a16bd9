package app.ranges;

/** The whole numbers from first to last, both included. */
public final class NumberRange {
    public final int first;
    public final int last;

    public NumberRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    /** For example "2..36". */
    @Override
    public String toString() {
        return first + ".." + last;
    }
}
