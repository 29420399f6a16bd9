/*
 * Binder-side listener that forwards ad events to an AdEventListener, skipping each call when that
 * listener is null. onAdFailedToLoad and onAdSwipe do nothing.
 */
package ads.client;

import ads.AdEventListener;

public final class AdListenerWrapper extends AdListenerStub2 {
  public final AdEventListener listener;

  public AdListenerWrapper(AdEventListener listener) {
    this.listener = listener;
  }

  @Override
  public final void onAdClosed() {
    // The field is read into a local once, so the null check and the call use the same reference.
    AdEventListener listener = this.listener;
    if (listener != null) {
      listener.onAdClosed();
    }
  }

  @Override
  public final void onAdFailedToLoad(int i) {}

  @Override
  public final void onAdLoaded() {
    AdEventListener listener = this.listener;
    if (listener != null) {
      listener.onAdLoaded();
    }
  }

  @Override
  public final void onAdOpened() {
    AdEventListener listener = this.listener;
    if (listener != null) {
      listener.onAdOpened();
    }
  }

  @Override
  public final void onAdClicked() {
    AdEventListener listener = this.listener;
    if (listener != null) {
      listener.onAdClicked();
    }
  }

  @Override
  public final void onAdResponse(AdResponseParcel adResponseParcel) {
    AdEventListener listener = this.listener;
    if (listener != null) {
      listener.onAdLoaded(adResponseParcel.toAdResponseWithInfo());
    }
  }

  @Override
  public final void onAdImpression() {
    AdEventListener listener = this.listener;
    if (listener != null) {
      listener.onAdImpression();
    }
  }

  @Override
  public final void onAdSwipe() {}
}
