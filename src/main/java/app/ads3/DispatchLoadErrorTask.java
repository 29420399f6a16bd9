package app.ads3;

import java.io.IOException;

/**
 * Tells one listener of a failed load, for the dispatcher's window and period.
 */
public final class DispatchLoadErrorTask implements Runnable {
    public final EventDispatcher dispatcher;
    public final SignalsHandler listener;
    public final Counters loadInfo;
    public final IndexedPair loadData;
    public final IOException error;
    public final boolean wasCanceled;

    public DispatchLoadErrorTask(EventDispatcher dispatcher, SignalsHandler listener, Counters loadInfo,
            IndexedPair loadData, IOException error, boolean wasCanceled) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public final void run() {
        listener.onLoadError(dispatcher.flags, dispatcher.owner, loadInfo, loadData, error, wasCanceled);
    }
}
