/*
 * Abstract base that adds to FirstData what a concrete ad view must supply: two SizeSpec parts, a
 * layout id, a video controller, view creation, attaching into a FrameLayout with options, and
 * release.
 */
package app.ads3;

import ads.client.ParcelableItemA;

import android.view.View;
import android.widget.FrameLayout;

import ads.client.VideoController;

public abstract class AdViewHolder extends FirstData {
    public AdViewHolder(AdComponents components) {
        super(components);
    }

    public abstract SizeSpec getController();

    public abstract SizeSpec getLoader();

    public abstract int getLayoutId();

    public abstract VideoController getVideoController();

    public abstract View createView();

    public abstract void release();

    public abstract void attachToLayout(FrameLayout container, ParcelableItemA options);

    /** Starts the holder's work once its ad is chosen; subclasses add their own. */
    public void prepare() {
    }
}
