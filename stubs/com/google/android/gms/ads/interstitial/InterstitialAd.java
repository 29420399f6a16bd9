// Stand-in for Google Mobile Ads' InterstitialAd. A load asks the stand-in ad server, which has no
// ads: the callback hears onAdFailedToLoad with NO_FILL on the main thread, so no interstitial is
// ever handed out.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import belvilor.AbstractService;

public abstract class InterstitialAd {
    /** Loads an interstitial. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }

    public abstract void setFullScreenContentCallback(AbstractService callback);

    public abstract void show(Activity activity);
}
