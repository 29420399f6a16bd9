package app.ads3;

import android.content.Context;

/**
 * An ad unit in its context, told by EventForwarder whether the ad's view is in sight
 * (SwitchingProvider's second kind builds it for each request component).
 */
public final class AdUnitContext {
    public final Context context;
    public final String adUnitId;

    public AdUnitContext(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /** No file tells what the ad unit does when its view comes in or out of sight. */
    public final void handle(boolean visible) {
    }
}
