/*
 * Hides the native ad areas when a native ad fails to load, so no empty space is left on screen.
 * It uses the stored activity to find the list view and hides the container given at construction.
 */
package app.call.ui;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.pellenor.wifiapp.R;

public final class NativeAdLoadListener extends AdListener {
    public final LinearLayout layout;
    public final Activity activity;

    public NativeAdLoadListener(final Activity activity, final LinearLayout native_ad_container) {
        this.activity = activity;
        layout = native_ad_container;
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError loadAdError) {
        
        try {
            activity.findViewById(R.id.google_native_lv).setVisibility(View.GONE);
            this.layout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            // The load error is logged only when hiding the views threw.
            try {
                Log.d("onAdFailedToLoad", "" + loadAdError);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
}
