// Stand-in for Google Mobile Ads' AppOpenAd. A load asks the stand-in ad server, which has no ads:
// the callback hears onAdFailedToLoad with NO_FILL on the main thread, so no app-open ad is ever
// handed out.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;

import ads.AdLoader;
import ads.AdRequestConfig;
import belvilor.AbstractService;

public abstract class AppOpenAd {
    public static void load(Context context, String adUnitId, AdRequestConfig request, AppOpenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }

    public abstract void setFullScreenContentCallback(AbstractService callback);

    public abstract void show(Activity activity);

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(Object ad) {
        }

        public void onAdFailedToLoad(AdLoader error) {
        }
    }
}
