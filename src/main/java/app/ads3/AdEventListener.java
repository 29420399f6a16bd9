/*
 * Connects playback callbacks to one shared request builder while FeatureFlags.enabled is set. A
 * begin event resets adView. A full-screen change marks adView disabled and a shown event marks it
 * enabled, and each of these two then reports it to callback. Pause and end do nothing, and with
 * the flag off every callback is a no-op.
 */
package app.ads3;

import android.content.Context;

public final class AdEventListener
        implements CallbackListener, FullScreenListener, ShowListener {

    public final SignalsResult callback;
    public final RequestBuilder3 adView;

    public AdEventListener(Context context, SignalsResult callback) {
        this.callback = callback;
        this.adView = RequestBuilders.create(context, 13);
    }

    @Override
    public final void onBegin() {
        if ((Boolean) FeatureFlags.enabled.get()) {
            this.adView.reset();
        }
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onEnd() {
    }

    @Override
    public final void onFullScreenChanged(ads.client.AdResponseParcel event) {
        if ((Boolean) FeatureFlags.enabled.get()) {
            this.adView.setEnabled(false);
            this.callback.report(this.adView);
        }
    }

    @Override
    public final void onShown() {
        if ((Boolean) FeatureFlags.enabled.get()) {
            this.adView.setEnabled(true);
            this.callback.report(this.adView);
        }
    }
}
