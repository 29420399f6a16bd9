/*
 * Receives a loaded native ad and stores it as AdManager.nativeAd. It renders the ad into the
 * given container by inflating the native_ad layout, filling it through
 * AdManager.populateNativeAdView and replacing what the container held. Any failure while
 * rendering hides the google_native_lv view instead.
 */
package app.call.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.pellenor.wifiapp.R;

import app.ads3.NativeAdAdapter2;
import app.layout.Settings2;

public final class NativeAdLoadedListener implements Settings2.Listener {
    public final Activity activity;
    public final LinearLayout container;

    public NativeAdLoadedListener(final Activity activity, final LinearLayout container) {
        super();
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onEvent(final NativeAdAdapter2 ad) {
        final Activity activity = this.activity;
        final ViewGroup container = this.container;
        // The ad is stored before rendering, so AdManager keeps it even when rendering fails
        // below.
        AdManager.nativeAd = ad;

        try {
            // The layout is inflated with no parent, so the view gets attached only by addView
            // below.
            NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad, null);
            nativeAdView.isHardwareAccelerated();
            AdManager.populateNativeAdView(AdManager.nativeAd, nativeAdView);
            // Old content is removed first, so the container holds only this ad view.
            container.removeAllViews();
            container.addView(nativeAdView);
        } catch (Exception exception) {
        	exception.printStackTrace();
            // On failure the native ad area is hidden. A failure here is only logged.
            try {
                activity.findViewById(R.id.google_native_lv).setVisibility(View.GONE);
            } catch (Exception e2) {
            	e2.printStackTrace();
            }
        }
    }
}
