package app.ads3;

/** Hears a mediation adapter's ad: its loading, showing, clicks, video and errors. */
public interface Logger22 {
    void onAdLoaded(LoadedAdInfo loadedAdInfo);

    void onAdClosed();

    void onAdFailedToShow(RewardEvent error);

    void onAdOpened();

    void onEvent(AdEvent event, String data);

    void onAdFailed(RewardEvent error);

    void onBufferingStarted();

    void onVolumeChanged(int volume);

    void cancel();

    void onLeftApplication();

    void onVideoStarted();

    void onVideoCompleted();

    void onAdClicked();

    void onLog(RewardedAdHandle rewardedAdHandle);

    void onAdReady();

    void onAdExpired();

    void onAdMetadata(AdMetadataInfo adMetadataInfo);

    void onError(int code, String message);

    void onCustomEvent(String name, String data);

    void onRewardEarned(int amount);

    void onAdStarted();

    void onAdImpression(String data);
}
