package app.ads3;

import java.io.IOException;

/**
 * Hears the loads of a media source: each event names the window, the period it belongs to, the
 * load and the data loaded.
 */
public interface SignalsHandler {
    void onLoadStarted(int windowIndex, TimedValue2 periodId, Counters loadInfo, IndexedPair loadData);

    void onLoadCompleted(int windowIndex, TimedValue2 periodId, Counters loadInfo, IndexedPair loadData);

    void onLoadCanceled(int windowIndex, TimedValue2 periodId, Counters loadInfo, IndexedPair loadData);

    void onLoadError(int windowIndex, TimedValue2 periodId, Counters loadInfo, IndexedPair loadData,
            IOException error, boolean wasCanceled);

    void onUpstreamDiscarded(int windowIndex, TimedValue2 periodId, IndexedPair loadData);
}
