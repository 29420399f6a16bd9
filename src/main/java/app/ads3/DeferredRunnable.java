/*
 * Runs one of two deferred actions, chosen by variant.
 */
package app.ads3;

import android.util.Log;

import app.tasks.Task;
import app.tasks.TaskCompletionSource;

/**
 * Variant 0 expects an AdMediaPlayerView target. Any other variant treats the target as a
 * TaskCompletionSource.
 */
public final class DeferredRunnable implements Runnable {
    public final int variant;
    public final Object target;

    public DeferredRunnable(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Variant 0 stops playback for a view by sending "pause", releasing the screen-awake hold
        // and marking the player uninitialized. Any other variant completes the task source with a
        // LogSinkAdapter around a new Task.
        switch (this.variant) {
            case 0:
                AdCallback adCallback = ((AdMediaPlayerView) this.target).listener;
                // With no listener attached, nothing happens.
                if (adCallback != null) {
                    // The listener must be a VideoPlayerView, or this cast throws.
                    VideoPlayerView videoPlayerView = (VideoPlayerView) adCallback;
                    videoPlayerView.sendEvent("pause");
                    videoPlayerView.releaseScreenAwake();
                    videoPlayerView.initialized = false;
                }
                return;
            default:
                TaskCompletionSource resultHolder = (TaskCompletionSource) this.target;
                Task task = new Task();
                Log.d("GASS", "Clearcut logging disabled");
                resultHolder.setResult(new LogSinkAdapter(task));
                return;
        }
    }
}
