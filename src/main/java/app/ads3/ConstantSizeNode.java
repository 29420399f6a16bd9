package app.ads3;

import java.util.Comparator;

/**
 * Terminal chain node. Its size never changes, and every transition returns this same node,
 * ignoring all arguments.
 */
public final class ConstantSizeNode extends ChainNode {

    public final int size;

    public ConstantSizeNode(int size) {
        this.size = size;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final ChainNode advance() {
        return this;
    }

    @Override
    public final ChainNode withBooleans(boolean left, boolean right) {
        return this;
    }

    @Override
    public final ChainNode withObjects(Object replacement, Object key, Comparator comparator) {
        return this;
    }

    @Override
    public final ChainNode withInts(int start, int end) {
        return this;
    }
}
