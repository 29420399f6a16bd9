package app.ads3;

import ads.client.AdsServices;
import app.ads2.MainThread;

/**
 * Kind 2: one progress check of a VideoStreamPrecache loading without a waiting thread. It reports
 * progress, ends on completion, timeout, abort or release, and otherwise checks again later.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        VideoStreamPrecache precache = (VideoStreamPrecache) this.target;
        String url = precache.sourceUrl;
        String key = VideoStreamPrecache.buildCacheKey(url);
        AdsServices services = AdsServices.instance;
        long timeoutMillis = (Long) services.rpService.opService(Flags.TIMEOUT_SECONDS) * 1000L;
        long waitMillis = (Long) services.rpService.opService(Flags.WAIT_MS);
        synchronized (precache) {
            if (precache.released) {
                return;
            }
            if (precache.aborted) {
                precache.postEvent(url, key, "externalAbort", "Abort requested before buffering finished. ");
                return;
            }
            VolumePlayer player = precache.cacheWriter;
            if (player == null || !player.isPrepared()) {
                precache.postEvent(url, key, "exoPlayerReleased", "ExoPlayer was released during preloading.");
                return;
            }
            if (System.currentTimeMillis() - precache.startTimeMillis > timeoutMillis) {
                precache.execute();
                precache.postEvent(url, key, "downloadTimeout", "Timeout reached. Limit: " + timeoutMillis);
                return;
            }
            long total = player.getTotalBytes();
            if (total > 0) {
                long buffered = player.getBufferedBytes();
                if (buffered != precache.lastProgressTime) {
                    precache.postPrecacheEvent(url, key, buffered, total, buffered > 0, player.getElapsed(),
                            player.getRangeStart(), player.getRangeEnd(), VolumePlayer.maxBuffer.get(), VolumePlayer.maxChunk.get());
                    precache.lastProgressTime = buffered;
                }
                if (buffered >= total) {
                    AdUtils.MAIN_HANDLER.post(new PrecacheCompleteNotifier(precache, url, key, total));
                    return;
                }
            }
        }
        MainThread.handler.postDelayed(this, waitMillis);
    }
}
