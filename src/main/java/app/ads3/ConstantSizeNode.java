/*
 * Terminal comparison-chain step: every comparison method returns this object unchanged. Once a
 * chain reaches it, later comparisons are skipped, and result always gives the value passed to the
 * constructor.
 */
package app.ads3;

import java.util.Comparator;

public final class ConstantSizeNode extends ComparisonChain {

    public final int size;

    public ConstantSizeNode(int size) {
        this.size = size;
    }

    @Override
    public final int result() {
        return size;
    }

    public final ComparisonChain advance() {
        return this;
    }

    @Override
    public final ComparisonChain compareFalseFirst(boolean left, boolean right) {
        return this;
    }

    @Override
    public final ComparisonChain compare(Object replacement, Object key, Comparator comparator) {
        return this;
    }

    @Override
    public final ComparisonChain compareInt(int start, int end) {
        return this;
    }
}
