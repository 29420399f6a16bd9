/*
 * Holds one measurement of a tracked view in final fields set once by the constructor: visibility
 * flags, a state code, several rectangles and a list of obstructions. VideoViewHandler reads isRtl
 * as its enabled flag.
 */
package app.ads3;

import android.graphics.Rect;

import java.util.List;

/** Contains the measurement and layout data of a tracked view. */
public final class ViewBounds {
    public final boolean isVisible;
    public final int state;
    public final Rect visibleRect;
    public final Rect clipRect;
    public final Rect hitRect;
    public final boolean isFullscreen;
    public final Rect overlayRect;
    public final boolean isOccluded;
    public final Rect screenRect;
    public final boolean isRtl;
    public final List obstructions;

    /**
     * The rectangles and the list are stored as passed, not copied, so later changes the caller
     * makes to them show through this object.
     */
    public ViewBounds(boolean isVisible, int state, Rect visibleRect, Rect clipRect, Rect hitRect,
                      boolean isFullscreen, Rect overlayRect, boolean isOccluded, Rect screenRect, boolean isRtl,
                      List obstructions) {
        this.isVisible = isVisible;
        this.state = state;
        this.visibleRect = visibleRect;
        this.clipRect = clipRect;
        this.hitRect = hitRect;
        this.isFullscreen = isFullscreen;
        this.overlayRect = overlayRect;
        this.isOccluded = isOccluded;
        this.screenRect = screenRect;
        this.isRtl = isRtl;
        this.obstructions = obstructions;
    }
}
