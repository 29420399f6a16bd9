/*
 * Immutable holder of four int edges; the constructor takes them in left, top, right, bottom
 * order, which differs from the field declaration order.
 */
package app.ads3;

public final class Bounds
{

    public Bounds(int i, int j, int k, int l)
    {
        left = i;
        top = j;
        right = k;
        bottom = l;
    }

    public final int bottom;
    public final int left;
    public final int right;
    public final int top;
}
