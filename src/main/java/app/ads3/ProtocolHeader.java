/*
 * Holds five ints assigned in declaration order, from the first constructor argument into x
 * through the fifth into depth, and reports a fixed count.
 */
package app.ads3;

public final class ProtocolHeader implements CountProvider {
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    public final int depth;

    public ProtocolHeader(int width, int height, int depth, int stride, int index) {
        this.x = width;
        this.y = height;
        this.width = depth;
        this.height = stride;
        this.depth = index;
    }

    @Override
    public final int getCount() {
        return 1752331379;
    }
}
