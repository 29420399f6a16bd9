/*
 * Stands in for an ad loader whose every load attempt fails. Getters return an empty Bundle, an
 * empty string, false or null, and setters drop their arguments. Both load methods log an error
 * and post ClientRunnable task 0 to the main handler, which later calls the callback's
 * onAdFailedToLoad with code 1.
 */
package ads.client;

import android.os.Bundle;

import app.ads3.AdLoadCallback;
import app.ads3.AdLog;
import app.ads3.AdUtils;
import app.ads3.FullScreenCallback;
import app.ads3.StringPairParcel2;
import app.dynamic.ObjectWrapper;

public final class LiteAdLoaderStub extends LiteAdLoaderBase {
    @Override
    public final Bundle getBundle() { return new Bundle(); }
    @Override
    public final MediationExtras getMediationExtras() { return null; }
    @Override
    public final String getVersionString() { return ""; }
    @Override
    public final VideoController getVideoController() { return null; }
    @Override
    public final boolean isLoading() { return false; }

    @Override
    public final void loadAd(AdRequest request, AdLoadCallback callback) {
        AdLog.error("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // Posting instead of calling directly delivers the failure on the main thread after loadAd
        // has returned; a null callback makes the task do nothing.
        AdUtils.MAIN_HANDLER.post(new ClientRunnable(0, callback));
    }

    @Override
    public final void loadAdAsync(AdRequest request, AdLoadCallback callback) {
        AdLog.error("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // Same failure path as loadAd; the request argument is ignored.
        AdUtils.MAIN_HANDLER.post(new ClientRunnable(0, callback));
    }
    @Override
    public final void setAdsMuted(boolean listener) {}
    @Override
    public final void setAppMuted(ObjectWrapper listener, boolean content) {}
    @Override
    public final void setContext(ObjectWrapper listener) {}
    @Override
    public final void setFullScreenCallback(FullScreenCallback callback) {}
    @Override
    public final void setInspectorListener(AdInspectorClosedListener request) {}
    @Override
    public final void setOptions(NativeAdOptions request) {}
    @Override
    public final void setPaidEventListener(OnPaidEventListener listener) {}
    @Override
    public final void setStringPairs(StringPairParcel2 request) {}
}
