/*
 * Delivers a fixed index to the object it is given by calling onIndex with the stored value.
 */
package app.ads3;

public final class IntForwarder implements ResultCallback9 {
    public final int index;

    public IntForwarder(int i) {
        this.index = i;
    }

    @Override
    public final void accept(Object obj) {
        ((t3.IndexListener) obj).onIndex(this.index);
    }
}
