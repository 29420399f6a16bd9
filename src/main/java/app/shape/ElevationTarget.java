package app.shape;

import app.shadow.ShadowDrawable;

/** A shape whose shadow follows the elevation its view's ancestors add up to. */
public abstract class ElevationTarget {
    public final State state = new State();

    /** Redraws the shape after its state changed. */
    public abstract void invalidate();

    public static final class State {
        public ShadowDrawable drawable;
        public float elevation;
    }
}
