/*
 * Records render timing for tasks keyed by TaskKey, but only while the RENDER_TIMING_ENABLED flag
 * is on, and every callback reads the flag again. Times come from SystemClock.elapsedRealtime,
 * which is monotonic. Each write happens under both the RenderState monitor and a lock for that
 * field. A loader or server transaction start is also handed to the sink's callback as a
 * DatabaseWriteTask. A renderer end or error stores the elapsed duration.
 */
package app.ads3;

import ads.client.AdsServices;

import android.os.SystemClock;

public final class RenderTimingListener implements TimingListener {

    public final RenderState state;
    public final RenderSink sink;

    @Override
    public final void onStart(TaskKey taskKey, String str) {
        RenderSink renderSink;
        if (!((Boolean) AdsServices.INSTANCE.flagStore.getFlag(Flags.RENDER_TIMING_ENABLED)).booleanValue()) {
            return;
        }
        long l;
        // A RENDERER start stores its time in renderStart only; nothing is sent to the sink.
        if (TaskKey.RENDERER == taskKey) {
            RenderState renderState = this.state;
            long now = SystemClock.elapsedRealtime();
            synchronized (renderState) {
                synchronized (renderState.renderStartLock) {
                    renderState.renderStart = now;
                }
            }
        } else if (TaskKey.PRELOADED_LOADER == taskKey || TaskKey.SERVER_TRANSACTION == taskKey) {
            RenderState renderState = this.state;
            long now = SystemClock.elapsedRealtime();
            synchronized (renderState) {
                synchronized (renderState.startLock) {
                    renderState.start = now;
                }
            }
            renderSink = this.sink;
            // The start is read back under the same locks instead of reusing now, so the task
            // carries the value held in shared state at that moment.
            synchronized (renderState) {
                synchronized (renderState.startLock) {
                    l = renderState.start;
                }
            }
            ((RenderCallback) renderSink.callback).record(new DatabaseWriteTask(renderSink, l));
        }
    }

    @Override
    public final void onLabel(String str) {
    }

    @Override
    public final void onEnd(TaskKey taskKey, String str) {
        RenderState renderState;
        // A start of zero counts as never started, so no duration is written; for example, a start
        // at 1000 ms and an end at 1250 ms give a duration of 250.
        if (((Boolean) AdsServices.INSTANCE.flagStore.getFlag(Flags.RENDER_TIMING_ENABLED)).booleanValue() && TaskKey.RENDERER == taskKey && this.state.getStart() != 0) {
            renderState = this.state;
            long duration = SystemClock.elapsedRealtime() - this.state.getStart();
            synchronized (renderState) {
                synchronized (renderState.durationLock) {
                    renderState.duration = duration;
                }
            }
        }
    }

    @Override
    public final void onError(TaskKey taskKey, String str, Throwable th) {
        RenderState renderState;
        // Follows the same rule as onEnd, so an error still closes the timing window; both
        // elapsed-time reads happen before the locks are taken.
        if (((Boolean) AdsServices.INSTANCE.flagStore.getFlag(Flags.RENDER_TIMING_ENABLED)).booleanValue() && TaskKey.RENDERER == taskKey && this.state.getStart() != 0) {
            renderState = this.state;
            long now = SystemClock.elapsedRealtime();
            long start = this.state.getStart();
            synchronized (renderState) {
                synchronized (renderState.durationLock) {
                    renderState.duration = now - start;
                }
            }
        }
    }

    public RenderTimingListener(RenderState renderState, RenderSink renderSink) {
        this.state = renderState;
        this.sink = renderSink;
    }
}
