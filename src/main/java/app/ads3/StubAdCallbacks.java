/*
 * App open ad stub that keeps a holder and a config. Only setListener and getConfig have an
 * effect; the other callbacks do nothing, and getVideoController returns null.
 */
package app.ads3;

import ads.client.AdClientService;
import ads.client.OnPaidEventListener;
import ads.client.VideoController;

import app.dynamic.ObjectWrapper;

public final class StubAdCallbacks extends AppOpenAdStub {
    public final AdHolder holder;
    public final AdClientService config;

    public StubAdCallbacks(AdHolder holder, AdConfigSource config) {
        this.holder = holder;
        this.config = config;
    }

    @Override
    public final void onAdLoaded(ObjectWrapper wrapper, LoadInfo loadInfo) {
    }

    @Override
    public final void setListener(AppOpenPresentationCallbackProxy listener) {
        // Replaces any earlier listener stored in the shared holder.
        this.holder.listener = listener;
    }

    @Override
    public final AdClientService getConfig() {
        return this.config;
    }

    @Override
    public final VideoController getVideoController() {
        return null;
    }

    @Override
    public final void setImmersive(boolean z) {
    }

    @Override
    public final void onAdClicked(OnPaidEventListener listener) {
    }
}
