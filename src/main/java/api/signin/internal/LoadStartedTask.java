package api.signin.internal;

import app.ads3.EventDispatcher;
import app.ads3.IndexedPair;
import app.ads3.SignalsHandler;

/**
 * Tells one listener of the data that dispatchLoadStarted carries, which LoadEventForwarder
 * relays from onUpstreamDiscarded.
 */
public final class LoadStartedTask implements Runnable {
    public final EventDispatcher dispatcher;
    public final SignalsHandler listener;
    public final IndexedPair loadData;

    public LoadStartedTask(EventDispatcher dispatcher, SignalsHandler listener, IndexedPair loadData) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.loadData = loadData;
    }

    @Override
    public final void run() {
        listener.onUpstreamDiscarded(dispatcher.flags, dispatcher.owner, loadData);
    }
}
