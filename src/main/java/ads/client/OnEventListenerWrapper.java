/*
 * Passes events to an AbstractService. onEvent hands over the stored payload only when both
 * listener and payload are non-null. onError converts the error parcel with toAdResponseWithInfo
 * and passes it on as the ad loader.
 */
package ads.client;

import belvilor.AbstractService;

public final class OnEventListenerWrapper extends CertificateHashes {
  public final AbstractService listener;
  public final Object payload;

  public OnEventListenerWrapper(AbstractService listener, Object payload) {
    this.listener = listener;
    this.payload = payload;
  }

  @Override
  public final void onEvent() {
    AbstractService listener = this.listener;
    if (listener == null) {
      return;
    }
    Object payload = this.payload;
    if (payload == null) {
      return;
    }
    listener.setValue(payload);
  }

  @Override
  public final void onError(AdResponseParcel error) {
    AbstractService listener = this.listener;
    if (listener == null) {
      return;
    }
    listener.setAdLoader(error.toAdResponseWithInfo());
  }
}
