package app.ads3;

/** Renders an ad after taps: the render in progress, and the state the last one left. */
public final class TapAdRenderer {
    public TapParameters currentParameters;
    public Object renderState;
}
