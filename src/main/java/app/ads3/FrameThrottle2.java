/*
 * Posts a ChainRunnable to the main-thread handler for the first frame, then only for frames whose
 * timestamp is at least minIntervalNanos from the last posted one.
 */
package app.ads3;

import ads.client.AdsServices;
import android.graphics.SurfaceTexture;

import app.ads2.MainThread;

import java.util.concurrent.TimeUnit;

public final class FrameThrottle2 {
    public boolean firstFrame = true;
    public long lastTimestamp;
    public final long minIntervalNanos = TimeUnit.MILLISECONDS.toNanos(((Long) AdsServices.instance.rpService.get(ClickKeys.DefaultKey)).longValue());

    // Posts the callback at most once per minimum interval of frame timestamps.
    public final void onFrameAvailable(SurfaceTexture surfaceTexture, AdCallback adCallback) {
        if (adCallback != null) {
            long timestamp = surfaceTexture.getTimestamp();
            if (!this.firstFrame) {
                // lastTimestamp moves only when a frame is posted. With a 100 ms interval, frames
                // at 0, 50 and 120 ms post at 0 and 120. Math.abs also throttles timestamps that
                // jump backwards.
                if (Math.abs(timestamp - this.lastTimestamp) < this.minIntervalNanos) {
                    return;
                }
            }
            this.firstFrame = false;
            this.lastTimestamp = timestamp;
            MainThread.handler.post(new ChainRunnable(1, adCallback));
        }
    }
}
