package app.ads3;

import android.view.View;
import android.widget.FrameLayout;

import ads.client.VideoController;

/**
 * Base for ad holders that create, attach and release a view. Subclasses also supply the
 * controllers, ad type and VideoController.
 */
public abstract class AdViewHolder extends FirstData {
    public AdViewHolder(AdComponents components) {
        super(components);
    }

    public abstract SizeSpec getController();

    public abstract SizeSpec getFallbackController();

    public abstract int getAdType();

    public abstract VideoController getSize();

    public abstract View createView();

    public abstract void release();

    public abstract void attachTo(FrameLayout container, ClientState options);
}
