package app.ads3;

import app.dynamic.ObjectWrapper;
import app.dynamic.ObjectWrapper2;

/** The calls a native ad's view delegate answers: its asset views and its ad's events. */
public abstract class AdListenerBase {
    public abstract ObjectWrapper getAdView(String adId);

    public abstract void onAdClosed(ObjectWrapper listener);

    public abstract void onAdError(ObjectWrapper listener, String content);

    public abstract void onAdFailedToLoad(ObjectWrapper2 error, int listener);

    public abstract void onAdLoaded();

    public abstract void onAdOpened(ObjectWrapper listener);

    public abstract void onAdRendered(ObjectWrapper listener);

    public abstract void onAdStarted(ObjectWrapper listener);

    public abstract void onContentUpdated(MediaContentApi content);
}
