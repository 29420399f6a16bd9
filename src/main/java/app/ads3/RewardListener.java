package app.ads3;

/**
 * Listens for an ad's rewards; an ad manager is handed one through setRewardListener.
 */
public interface RewardListener {
    void onRewarded(RewardItemParcel reward, String type, String amount);

    void onRewardStarted();

    void onVideoStarted();

    void onVideoCompleted();
}
