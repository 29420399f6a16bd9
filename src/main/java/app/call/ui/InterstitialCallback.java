package app.call.ui;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * After the ad is dismissed or fails to show, a new interstitial is requested so one is ready for
 * next time.
 */
public final class InterstitialCallback extends FullScreenContentCallback {

    public InterstitialCallback(Activity activity){
        this.activity = activity;
    }

    // The ad was shown.
    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }

    // The ad was dismissed.
    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        AdManager.loadInterstitialAd(this.activity); // Load another ad
    }

    // The ad failed to show.
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "The ad failed to show.");
        AdManager.loadInterstitialAd(this.activity); // Load another ad
    }

    /**
     * Used only to request the next ad.
     */
    public final Activity activity;
}
