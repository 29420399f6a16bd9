package app.ads3;

import ads.client.AdRequest;
import ads.client.VideoController;

import app.dynamic.ObjectWrapper;

/** The remote rewarded ad: context, loading (also for server-side verification), video controller and full-screen callback. */
public interface IRewardedAd {
    void setContext(ObjectWrapper context);

    void loadAd(AdRequest adRequest, RewardedAdLoadCallback adLoadCallback);

    VideoController getRewardedVideoController();

    void loadAdForSsv(AdRequest adRequest, RewardedAdLoadCallback adLoadCallback);

    void setFullScreenCallback(FullScreenCallback fullScreenCallback);
}
