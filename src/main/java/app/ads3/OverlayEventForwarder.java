/*
 * Forwards overlay callbacks to two optional targets. Overlay events go to the event sink as an
 * ExecutorCallback task, while message, stop and destroy notifications go to the listener service.
 * If a target is null, its callbacks are dropped; create, restart and state-change callbacks do
 * nothing.
 */
package app.ads3;

import belvilor.AbstractService;
import ads.EventSink;
import ads.client.AdResponseParcel;

public final class OverlayEventForwarder extends OverlayEventBase {
    public EventSink sink;
    public AbstractService listener;

    @Override
    public final void onOverlayEvent(final OverlayEvent overlayEvent) {
        // The field is read once into a local, so the null check and the post use the same
        // reference.
        EventSink eventSink = this.sink;
        if (eventSink != null) {
            ExecutorCallback event = new ExecutorCallback(3, overlayEvent);
            eventSink.post(event);
        }
    }

    @Override
    public final void onMessage(AdResponseParcel response) {
        AbstractService loader = this.listener;
        if (loader != null) {
            loader.setAdListener(response.toAdResponse());
        }
    }

    @Override
    public final void onStop() {
        AbstractService loader = this.listener;
        if (loader != null) {
            loader.start();
        }
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onRestart() {
    }

    @Override
    public final void onStateChange(int flags) {
    }

    @Override
    public final void onDestroy() {
        AbstractService loader = this.listener;
        if (loader != null) {
            loader.reset();
        }
    }
}
