package app.ads3;

/** Where one viewable text stands on the screen, and its index in the viewable text list. */
public final class TextRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final int index;

    public TextRect(float left, float top, float right, float bottom, int index) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.index = index;
    }
}
