package app.ads3;

import ads.client.AdListener;

import android.content.Context;

public final class AdEventListener
        implements CallbackListener, FullScreenListener, AdListener {

    public final SignalsResult callback;
    public final RequestBuilder3 adView;

    public AdEventListener(Context context, SignalsResult callback) {
        this.callback = callback;
        this.adView = Utf8Sequences.create(context, 13);
    }

    @Override
    public final void onBegin() {
        if ((Boolean) FeatureFlags.enabled.get()) {
            this.adView.start();
        }
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onEnd() {
    }

    @Override
    public final void onFullScreenChanged(app.ads3.RewardEvent event) {
        if ((Boolean) FeatureFlags.enabled.get()) {
            this.adView.setShown(false);
            this.callback.report(this.adView);
        }
    }

    @Override
    public final void onShown() {
        if ((Boolean) FeatureFlags.enabled.get()) {
            this.adView.setShown(true);
            this.callback.report(this.adView);
        }
    }
}
