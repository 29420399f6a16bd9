package app.ads3;

import java.util.Comparator;

/**
 * A chain of comparisons read left to right: the first that finds a difference decides result(),
 * and the comparisons after it are skipped.
 */
public abstract class ComparisonChain {
    /** The chain before any difference is found. */
    public static final ComparisonChain ACTIVE = new ComparisonChain() {
        @Override
        public ComparisonChain compare(Object left, Object right, Comparator comparator) {
            return decide(comparator.compare(left, right));
        }

        @Override
        public ComparisonChain compareInt(int left, int right) {
            return decide(Integer.compare(left, right));
        }

        @Override
        public ComparisonChain compareFalseFirst(boolean left, boolean right) {
            return decide(Boolean.compare(left, right));
        }

        @Override
        public int result() {
            return 0;
        }
    };

    static final ComparisonChain LESS = new ConstantSizeNode(-1);
    static final ComparisonChain GREATER = new ConstantSizeNode(1);

    static ComparisonChain decide(int comparison) {
        return comparison < 0 ? LESS : comparison > 0 ? GREATER : ACTIVE;
    }

    public abstract ComparisonChain compare(Object left, Object right, Comparator comparator);

    public abstract ComparisonChain compareInt(int left, int right);

    public abstract ComparisonChain compareFalseFirst(boolean left, boolean right);

    public final ComparisonChain compareBoolean(boolean left, boolean right) {
        return compareFalseFirst(left, right);
    }

    public abstract int result();
}
