package app.ads3;

/** The rewarded video listener that RewardedVideoListenerProxy hands on across the binder. */
public interface RewardedVideoListener {
    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdOpened();

    void onRewardedVideoAdClosed();

    void onRewardedVideoAdRewarded(RewardItem rewardItem);

    void onRewardedVideoAdFailedToLoad(int errorCode);

    void onRewardedVideoAdStarted();

    void onRewardedVideoAdFailedToShow();

    void onRewardedVideoCompleted();
}
