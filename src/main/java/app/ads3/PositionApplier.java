/*
 * Passes the x and y pair captured at construction to onResize of each PlaybackEventListener given
 * to accept; any other object causes ClassCastException.
 */
package app.ads3;

public final class PositionApplier implements Listener2 {

    @Override
    public final void accept(Object object) {
        int xVal = this.xValue;
        int yVal = this.yValue;
        PlaybackEventListener ro = (PlaybackEventListener) object;
        int level = Constants2.DEFAULT_LEVEL;
        ro.onResize(xVal, yVal);
    }

    public PositionApplier(int xValue, int yValue) {
        this.xValue = xValue;
        this.yValue = yValue;
    }

    public final int xValue;
    public final int yValue;

}
