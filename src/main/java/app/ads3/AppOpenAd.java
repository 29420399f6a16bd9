package app.ads3;

import ads.client.VideoController;

import app.dynamic.ObjectWrapper;

/** The remote app-open ad: loads into a context with a callback and hands out its video controller. */
public interface AppOpenAd {
    void loadAd(ObjectWrapper context, AdLoadCallback callback);

    VideoController getVideoController();
}
