/*
 * Describes an ad overlay frame by a weak view reference, its class name, and fixed visibility and
 * description values.
 */
package app.ads3;

import android.widget.FrameLayout;

public final class OverlayInfo{
    public final String overlayClassName;
    public final String description;
    public final VisibilityState visibility;
    public final WeakViewRef overlayView;

    public OverlayInfo(FrameLayout frameLayout) {
        this.overlayView = new WeakViewRef(frameLayout);
        // getCanonicalName returns null for anonymous and local classes, so this field can be
        // null.
        this.overlayClassName = frameLayout.getClass().getCanonicalName();
        this.visibility = VisibilityState.NOT_VISIBLE;
        this.description = "Ad overlay";
    }
}
