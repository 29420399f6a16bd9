/*
 * Calls releaser.markDone at most once and dispatches VIEWABLE to the sink at most once, using one
 * AtomicBoolean for each. When impressionType is 1, finishing waits for an event whose bounds have
 * isRtl set; for any other type onComplete2 finishes it.
 */
package app.ads3;

import measurement.AnalyticsEvents;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LifecycleGate implements CompletionListener, EventListener3 {

    @Override
    public final synchronized void onComplete2() {
        if (state.impressionType != 1) {
            if (finishedFlag.compareAndSet(false, true)) {
                releaser.markDone();
            }
        }
    }

    @Override
    public final void onEvent(ViewBounds bounds) {
        if (state.impressionType == 1) {
            if (bounds.isRtl && finishedFlag.compareAndSet(false, true)) {
                releaser.markDone();
            }
        }
        if (bounds.isRtl && closedFlag.compareAndSet(false, true))
            synchronized (sink) {
                sink.dispatchEvent(AnalyticsEvents.VIEWABLE);
            }
    }

    public LifecycleGate(AdResponse state, OneShotSet releaser, SetBackedList sink) {
        this.state = state;
        finishedFlag = new AtomicBoolean();
        closedFlag = new AtomicBoolean();
        this.releaser = releaser;
        this.sink = sink;
    }

    public final AdResponse state;
    public final AtomicBoolean finishedFlag;
    public final AtomicBoolean closedFlag;
    public final OneShotSet releaser;
    public final SetBackedList sink;

}
