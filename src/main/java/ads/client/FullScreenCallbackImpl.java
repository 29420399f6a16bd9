package ads.client;

import belvilor.AbstractService;

/**
 * Hands the full-screen events that come through the binder to the app's callback: showed to
 * reset, dismissed to start, failed to show to setAdListener with the error.
 */
public final class FullScreenCallbackImpl extends FullScreenCallbackStub {
    public AbstractService callback;

    public FullScreenCallbackImpl(AbstractService callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdDismissed() {
        if (callback != null) {
            callback.start();
        }
    }

    @Override
    public final void onAdFailedToShow(AdResponseParcel error) {
        if (callback != null) {
            callback.setAdListener(error.toAdResponse());
        }
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdShowed() {
        if (callback != null) {
            callback.reset();
        }
    }
}
