package app.ads3;

import android.os.IInterface;

/** Binder interface of an RTB interstitial's callback: onResult gets the error of a failed load. */
public interface InterstitialCallback extends IInterface {
    void onResult(RewardEvent error);
}
