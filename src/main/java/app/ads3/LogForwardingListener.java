package app.ads3;

import ads.client.AppEventListenerStub;
import eventbridge.Forwarder;

/**
 * App event listener that forwards each event's name and info to the provided forwarder.
 */
public final class LogForwardingListener extends AppEventListenerStub {

    @Override
    public final void onAppEvent(String name, String info) {
        // Name and info are forwarded unchanged. A null delegate throws NullPointerException on
        // each event.
        delegate.forward(name, info);
    }

    public LogForwardingListener(Forwarder delegate) {
        this.delegate = delegate;
    }

    public final Forwarder delegate;

}
