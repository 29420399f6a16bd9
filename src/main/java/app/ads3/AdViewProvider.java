package app.ads3;

import android.view.ViewGroup;

/**
 * The view a banner's render component renders into.
 */
public final class AdViewProvider {
    public final ViewGroup adView;

    public AdViewProvider(ViewGroup adView) {
        this.adView = adView;
    }
}
