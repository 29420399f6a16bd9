/*
 * Immutable holder of four int values, fixed in the constructor and read directly through public
 * final fields.
 */
package app.ads3;

public final class FourIntTuple {
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;

    public FourIntTuple(int first, int second, int third, int fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
