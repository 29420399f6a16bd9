/*
 * Satisfies AdListenerBase with no behaviour: every event callback returns without acting, and
 * getAdView answers null.
 */
package ads.client;

import app.ads3.AdListenerBase;
import app.ads3.MediaContentApi;
import app.dynamic.ObjectWrapper;
import app.dynamic.ObjectWrapper2;

public final class AdListenerStub extends AdListenerBase {
    /**
     * Returns null for any adId, so callers get no view to work with.
     */
    @Override
    public final ObjectWrapper getAdView(String adId) {
        return null;
    }
    @Override
    public final void onAdClosed(ObjectWrapper listener) {}
    @Override
    public final void onAdError(ObjectWrapper listener, String content) {}
    @Override
    public final void onAdFailedToLoad(ObjectWrapper2 error, int listener) {}
    @Override
    public final void onAdLoaded() {}
    @Override
    public final void onAdOpened(ObjectWrapper listener) {}
    @Override
    public final synchronized void onAdRendered(ObjectWrapper listener) {}
    @Override
    public final void onAdStarted(ObjectWrapper listener) {}
    @Override
    public final void onContentUpdated(MediaContentApi content) {}
}
