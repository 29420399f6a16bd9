package app.ads3;

import android.os.IInterface;

/** Told how a rewarded ad's load ends; handed to the rewarded ad service as a binder. */
public interface RewardedAdLoadCallback extends IInterface {
    void onAdLoaded();

    void onAdFailedToLoad(int errorCode);

    void onRewardedAdLoaded(RewardEvent ad);
}
