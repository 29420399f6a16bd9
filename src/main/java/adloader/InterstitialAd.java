package adloader;

import android.app.Activity;

import belvilor.AbstractService;

/**
 * A loaded interstitial ad: shown over the given activity, telling the callback what happens.
 */
public abstract class InterstitialAd {
    public abstract void setCallback(AbstractService callback);

    public abstract void show(Activity activity);
}
