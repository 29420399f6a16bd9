package app.ads3;

/**
 * A rectangle by its edges.
 */
public class Box {
    public float left;
    public float top;
    public float right;
    public float bottom;
}
