/*
 * Relays callback events to an optional AbstractService listener: data is converted with
 * toAdResponse and set, pause calls start, and error calls reset.
 */
package app.ads3;

import ads.client.AdResponseParcel;
import belvilor.AbstractService;

public final class MessageForwardingCallback extends AdCallbackBase {

    @Override
    public final void onOpen() {
    }

    @Override
    public final void onData(AdResponseParcel response) {
        if (listener != null) {
            listener.setAdListener(response.toAdResponse());
        }
    }

    @Override
    public final void onClose() {
    }

    @Override
    public final void onPause() {
        if (listener != null) {
            listener.start();
        }
    }

    @Override
    public final void onError() {
        if (listener != null) {
            listener.reset();
        }
    }

    /**
     * Public and mutable; each handler checks it for null, so events that arrive before it is set
     * are dropped.
     */
    public AbstractService listener;

}
