/*
 * Media source for one URI that hands out a single progressive media period and passes timeline
 * updates downstream. attach must come first, since it stores the callback and reports a fixed
 * timeline with the sentinel duration. createTask builds the period for index 0, and timelines
 * arriving through onResult are filtered before being forwarded. cancel stops a period's loader
 * and marks it released; clearDownstream drops the callback.
 */
package app.ads3;

import android.net.Uri;
import android.os.Handler;

import java.util.concurrent.ExecutorService;

public final class StreamLoader implements TaskFactory2, Callback4 {
    public Callback4 callback;
    public final Tagged callback2;
    public final Tracks allocator;
    public final int bufferSize;
    public final ResultProvider5 dataSourceFactory;
    public final Handler handler;
    public final TimeTracker timeTracker;
    public final Uri uri;
    /**
     * True once a timeline with a duration other than the sentinel has been passed on.
     */
    public boolean wasActive;
    public final int timeoutMs;

    public StreamLoader(Uri uri, ResultProvider5 dataSourceFactory, Tracks allocator, int bufferSize, Logger3.UiHandler handler, Tagged callback, int timeoutMs) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.allocator = allocator;
        this.bufferSize = bufferSize;
        this.handler = handler;
        this.callback2 = callback;
        this.timeoutMs = timeoutMs;
        this.timeTracker = new TimeTracker();
    }

    @Override
    public final void clearDownstream() {
        this.callback = null;
    }

    @Override
    public final MediaPeriodControl createTask(int index, ExtractorInput input) {
        // Only the single period at index 0 exists; any other index fails the argument check.
        Preconditions.MediaUtils.checkArgument(index == 0);
        return new ProgressiveMediaPeriod(this.uri, this.dataSourceFactory.provide(), this.allocator.getTracks(), this.bufferSize, this.handler, this.callback2, this, input, this.timeoutMs);
    }

    @Override
    public final void attach(Marker4 marker, Callback4 callback) {
        this.callback = callback;
        callback.onResult(new FixedTimeline(-9223372036854775807L));
    }

    @Override
    public final void onResult(StateMachine t) {
        TimeTracker timeTracker = this.timeTracker;
        t.pushFrame(0, timeTracker, false);
        // The duration is read after pushFrame has been handed timeTracker for frame 0.
        boolean z = timeTracker.durationUs != -9223372036854775807L;
        // A timeline is forwarded if none with a duration has been passed yet, or if this one has
        // a duration; after a timeline with a duration, later ones without it are dropped.
        if (!this.wasActive || z) {
            this.wasActive = z;
            this.callback.onResult(t);
        }
    }

    @Override
    public final void onEnd() {
    }

    @Override
    public final void cancel(MediaPeriodControl loadTask) {
        ProgressiveMediaPeriod progressiveMediaPeriod = (ProgressiveMediaPeriod) loadTask;
        ExtractorSniffer extractorHolder = progressiveMediaPeriod.extractorHolder;
        NativeAdContent loader = progressiveMediaPeriod.loader;
        Tasks.LoadTask loadTask2 = new Tasks.LoadTask(1, progressiveMediaPeriod, extractorHolder);
        // Any pending image future is cancelled first, interrupting it if it is running.
        ImageFuture imageFuture = (ImageFuture) loader.images;
        if (imageFuture != null) {
            imageFuture.cancel(true);
        }
        ((ExecutorService) loader.source).execute(loadTask2);
        ((ExecutorService) loader.source).shutdown();
        // Pending handler messages are cleared so nothing queued runs for the released period.
        progressiveMediaPeriod.handler.removeCallbacksAndMessages(null);
        progressiveMediaPeriod.released = true;
    }
}
