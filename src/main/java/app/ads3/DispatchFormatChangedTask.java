package app.ads3;

/**
 * Tells one listener of the load that dispatchDownstreamFormatChanged carries, which
 * LoadEventForwarder relays from onLoadCompleted.
 */
public final class DispatchFormatChangedTask implements Runnable {
    public final EventDispatcher dispatcher;
    public final SignalsHandler listener;
    public final Counters loadInfo;
    public final IndexedPair loadData;

    public DispatchFormatChangedTask(EventDispatcher dispatcher, SignalsHandler listener, Counters loadInfo,
            IndexedPair loadData) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
    }

    @Override
    public final void run() {
        listener.onLoadCompleted(dispatcher.flags, dispatcher.owner, loadInfo, loadData);
    }
}
