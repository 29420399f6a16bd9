package ads.client;

import app.ads3.AdListenerBase;
import app.ads3.MediaContentApi;

/**
 * Every callback is a no-op and getAdView always returns null. It fits where a listener is
 * required but no event should have any effect.
 */
public final class AdListenerStub extends AdListenerBase {
    @Override
    public final t4.ObjectWrapper getAdView(String adId) {
        return null;
    }
    @Override
    public final void onAdClosed(t4.ObjectWrapper listener) {}
    @Override
    public final void onAdError(t4.ObjectWrapper listener, String content) {}
    @Override
    public final void onAdFailedToLoad(t4.ObjectWrapper2 error, int listener) {}
    @Override
    public final void onAdLoaded() {}
    @Override
    public final void onAdOpened(t4.ObjectWrapper listener) {}
    @Override
    public final synchronized void onAdRendered(t4.ObjectWrapper listener) {}
    @Override
    public final void onAdStarted(t4.ObjectWrapper listener) {}
    @Override
    public final void onContentUpdated(MediaContentApi content) {}
}
