// Stand-in for Google Mobile Ads' RewardedAd. A load asks the stand-in ad server, which has no ads:
// the callback hears setAdLoader with a no-fill error on the main thread, so no rewarded ad is
// handed out.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import ads.AdRequestConfig;
import adloader.AdRequestBase;
import belvilor.AbstractService;

public abstract class RewardedAd {

    public static void load(Context context, String adUnitId, AdRequestConfig request, AdRequestBase callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.setAdLoader(LoadAdError.noFill()));
    }

    public abstract void setFullScreenContentCallback(AbstractService callback);

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);
}
