/*
 * Sends one SdkEventBridge event to registered listeners when an ad qualifies. adType 1 is checked
 * on load, and adTypes 2 and 4 through 7 on state change.
 */
package app.ads3;

import ads.client.AdValue;
import ads.client.AdsServices;
import oblanex.SdkEventBridge;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ViewabilityTracker extends ListenerRegistry2 implements StateListener, LoadListener {
    public final AtomicBoolean started = new AtomicBoolean();
    public final AdResponse config;

    public ViewabilityTracker(Set set, AdResponse config) {
        super(set);
        this.config = config;
    }

    public final void trackIfEligible() {
        // started is claimed only while the flag is on; once it is claimed, no later call
        // dispatches, even if adEventValue was null or not kind 3 on that first call.
        if ((Boolean) AdsServices.instance.flags.get(ClickKeys.VIEWABILITY_ENABLED) && started.compareAndSet(false, true)) {
            AdValue adValue = config.adEventValue;
            if (adValue != null && adValue.kind == 3) {
                dispatchEvent(new SdkEventBridge(3, this));
            }
        }
    }

    @Override
    public final void onStateChanged() {
        switch (this.config.adType) {
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
                trackIfEligible();
                break;
        }
    }

    @Override
    public final void onAdLoaded() {
        if (this.config.adType == 1) {
            trackIfEligible();
        }
    }
}
