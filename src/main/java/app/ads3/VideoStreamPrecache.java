/*
 * Preloads a video URL through a VolumePlayer that reports back through this object's
 * PlayerCallbacks. isCachedWithArgs blocks its caller and polls the player under this object's
 * monitor until the download completes, enough bytes are cached, or the precache is released,
 * aborted or times out. isCachedWithCallback starts the same load, posts a DelayedTask to the main
 * thread and returns at once. onFinish sets aborted and calls notify, which wakes a blocked poll,
 * and execute detaches and releases the player. Each failure is logged, releases the player and
 * posts an event with a status string and formatError text.
 */
package app.ads3;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;

import app.core.ServiceLocator;
import ads.client.AdsServices;
import app.ads2.MainThread;

public final class VideoStreamPrecache extends PrecacheListenerBase implements PlayerCallbacks {
    /**
     * The polling loop reads this under the lock, and true ends it with success.
     */
    public boolean released;
    public ListenerEntry listener;
    public long startTimeMillis;
    public long lastProgressTime;
    public String sourceUrl;
    /**
     * onFinish sets this under the lock, and the polling loop then fails with status
     * externalAbort.
     */
    public boolean aborted;
    public VolumePlayer cacheWriter;

    @Override
    public final void onException(Exception exception) {
        AdLog.warnWithThrowable("Precache exception", exception);
        ServiceState adConfig = ServiceLocator.instance.adConfig;
        adConfig.logError("VideoStreamExoPlayerCache.onException", exception);
    }

    @Override
    public final boolean isCachedWithArgs(String url, String[] urls) {
        // The URL is kept so onFinish can report an abort for it.
        sourceUrl = url;
        String cacheKey = buildCacheKey(url);
        // The status stays error when the failure comes before the loop picks one, for example a
        // load failure.
        String failureStatus = "error";

        try {
            Uri[] uri = new Uri[urls.length];

            int i;
            for (i = 0; i < urls.length; ++i) {
                uri[i] = Uri.parse(urls[i]);
            }

            cacheWriter.load(uri, this.cacheKey);
            ViewHost precache = (ViewHost) owner.get();
            // The listener is registered with the host only while the host is still available.
            if (precache != null) {
                precache.putPrecacheListener(cacheKey, this);
            }

            ServiceLocator.instance.eventTracker.getClass();
            long startTime = System.currentTimeMillis();
            LongFlag waitFlag = Flags.WAIT_MS;
            AdsServices services = AdsServices.instance;
            Object value = services.rpService.opService(waitFlag);
            // Flag values are cast to their expected box types; a mismatch throws
            // ClassCastException, which the catch below handles with status error.
            long waitMillis = (Long) value;
            LongFlag timeoutFlag = Flags.TIMEOUT_SECONDS;
            value = services.rpService.opService(timeoutFlag);
            // The timeout flag is in seconds; for example, 30 becomes 30000 ms.
            long timeoutMillis = (Long) value * 1000L;
            IntFlag minBytesFlag = Flags.MIN_BYTES;
            value = services.rpService.opService(minBytesFlag);
            long minCachedBytes = ((Integer) value).intValue();
            BooleanFlag reportFlag = Flags.REPORT_PROGRESS;
            value = services.rpService.opService(reportFlag);
            boolean reportProgress = (Boolean) value;
            // It starts at -1, so the first buffered reading after the total is known posts a
            // progress event unless that reading is also -1.
            long cachedSize = -1L;

            // Poll the player until enough is buffered, the timeout passes or the preload is aborted.
            while (true) {
                // Each pass holds the monitor, and the wait inside releases it so onFinish can set
                // aborted and notify.
                synchronized (this) {
                    long now = System.currentTimeMillis();
                    // The checks run in the order timeout, abort, release, player state, so an
                    // expired timeout wins over an abort.
                    if (now - startTime > timeoutMillis) {
                        failureStatus = "downloadTimeout";
                        throw new IOException("Timeout reached. Limit: " + timeoutMillis + "");
                    }

                    if (aborted) {
                        failureStatus = "externalAbort";
                        throw new IOException("Abort requested before buffering finished. ");
                    }

                    if (released) {
                        return true;
                    }

                    if (reportProgress ? !cacheWriter.isPrepared() : !cacheWriter.isPrepared()) {
                        failureStatus = "exoPlayerReleased";
                        throw new IOException("ExoPlayer was released during preloading.");
                    }

                    long totalSize = cacheWriter.getTotalBytes();
                    // Progress is judged only once the total size is known, that is, positive.
                    if (totalSize > 0L) {
                        long cachedSizeNow = cacheWriter.getBufferedBytes();
                        if (cachedSizeNow != cachedSize) {
                            boolean hasBufferedData = cachedSizeNow > 0L;
                            // When reportProgress is off, elapsed time and range are sent as -1.
                            long elapsed = reportProgress ? cacheWriter.getElapsed() : -1L;
                            long startPos = reportProgress ? cacheWriter.getRangeStart() : -1L;
                            long endPos = reportProgress ? cacheWriter.getRangeEnd() : -1L;

                            postPrecacheEvent(url, cacheKey, cachedSizeNow, totalSize, hasBufferedData, elapsed,
                                    startPos, endPos, VolumePlayer.maxBuffer.get(),
                                    VolumePlayer.maxChunk.get());
                            cachedSize = cachedSizeNow;
                        }

                        // On a full download, completion is posted to the main handler and the
                        // call succeeds.
                        if (cachedSizeNow >= totalSize) {
                            AdUtils.MAIN_HANDLER.post(new PrecacheCompleteNotifier(this, url, cacheKey, totalSize));
                            return true;
                        }

                        long cachedBytes = cacheWriter.getCachedBytes();
                        // This allows partial success: for example, with MIN_BYTES 500000, 600000
                        // cached bytes plus some buffered data return true before the download
                        // completes.
                        if (cachedBytes >= minCachedBytes && cachedSizeNow > 0L) {
                            return true;
                        }
                    }

                    try {
                        // The wait lasts up to waitMillis or until a notify, and per Object.wait a
                        // value of 0 waits for a notify. An interruption ends the preload with
                        // status interrupted.
                        this.wait(waitMillis);
                    } catch (InterruptedException ie) {
                        failureStatus = "interrupted";
                        throw new IOException("Wait interrupted.");
                    }
                }
            }
        } catch (Exception exception) {
            // Any exception, including the loop's IOExceptions, is logged, releases the player and
            // posts a failure event.
            AdLog.warn("Failed to preload url " + url + " Exception: " + exception.getMessage());
            ServiceState adConfig = ServiceLocator.instance.adConfig;
            adConfig.logError("VideoStreamExoPlayerCache.preload", exception);
            this.execute();
            this.postEvent(url, cacheKey, failureStatus, formatError(failureStatus, exception));
            return false;
        }
    }

    @Override
    public final boolean isCachedWithCallback(String url, String[] urls, ListenerEntry listener) {
        this.sourceUrl = url;
        this.listener = listener;
        String key = buildCacheKey(url);

        String failureStatus = "error";
        try {
            Uri[] uri = new Uri[urls.length];

            int i;
            for (i = 0; i < urls.length; ++i) {
                uri[i] = Uri.parse(urls[i]);
            }

            this.cacheWriter.load(uri, this.cacheKey);
            ViewHost precache = (ViewHost) this.owner.get();
            if (precache != null) {
                precache.putPrecacheListener(key, this);
            }

            ServiceLocator.instance.eventTracker.getClass();
            // The start time and a -1 last-progress marker are set before DelayedTask(2, this) is
            // posted with zero delay.
            this.startTimeMillis = System.currentTimeMillis();
            this.lastProgressTime = -1L;
            MainThread.handler.postDelayed(new DelayedTask(2, this), 0L);
            // true means loading has started, not that the video is cached.
            return true;
        } catch (Exception exception) {
            AdLog.warn("Failed to preload url " + url + " Exception: " + exception.getMessage());
            ServiceState adConfig = ServiceLocator.instance.adConfig;
            adConfig.logError("VideoStreamExoPlayerCache.preload", exception);
            this.execute();
            this.postEvent(url, key, failureStatus, formatError(failureStatus, exception));
            return false;
        }
    }

    @Override
    public final void onEndHook(int value) {
        cacheWriter.onEnd(value);
    }

    @Override
    public final void onError(String message, Exception exception) {
        AdLog.warnWithThrowable("Precache error", exception);
        ServiceState adConfig = ServiceLocator.instance.adConfig;
        adConfig.logError("VideoStreamExoPlayerCache.onError", exception);
    }

    @Override
    public final void onSizeHook(int value) {
        cacheWriter.onSize(value);
    }

    @Override
    public final void onStageHook(int value) {
        cacheWriter.onStage(value);
    }

    @Override
    public final void execute() {
        VolumePlayer player = this.cacheWriter;
        if (player != null) {
            // This object is detached before the release, and nothing happens when no player is
            // set.
            player.setListener((PlayerCallbacks) null);
            this.cacheWriter.release();
        }
    }

    @Override
    public final void onBufferedPosition(long bufferedPosition, boolean isBuffering) {
        ViewHost host = (ViewHost) this.owner.get();
        if (host != null) {
            // The buffered position is forwarded through inlineExecutor only while the host is
            // still available.
            ThreadPools.inlineExecutor.execute(new BufferedPositionTask(host, isBuffering, bufferedPosition));
        }

    }

    @Override
    public final void onFinish() {
        // Setting aborted and notifying under the lock wakes a waiting poll, which then fails with
        // externalAbort.
        synchronized (this) {
            this.aborted = true;
            this.notify();
            this.execute();
        }

        String url = this.sourceUrl;
        // The abort event is posted outside the lock, and only if a preload recorded a URL.
        if (url != null) {
            String key = buildCacheKey(url);
            this.postEvent(this.sourceUrl, key, "externalAbort", "Programmatic precache abort.");
        }
    }

    @Override
    public final void onFrameHook(int value) {
        cacheWriter.onFrame(value);
    }

    @Override
    public final void onPlaybackState(int state) {
    }

    @Override
    public final void onRenderedFirstFrame() {
        AdLog.warn("Precache onRenderedFirstFrame");
    }

    @Override
    public final boolean isCached(String url) {
        // This is a blocking check with the URL as its only source.
        return this.isCachedWithArgs(url, new String[]{url});
    }

    @Override
    public final void onSizeChanged(int width, int height) {
    }

    public VideoStreamPrecache(ViewHost host, PlayerConfig config) {
        super(host);
        Context context = host.getContext();
        VolumePlayer player;
        // The config picks the player implementation, and this object becomes that player's
        // listener.
        if (config.usingOfficialSimpleExoPlayer) {
            player = new ExoVolumePlayer(context, config, (ViewHost) this.owner.get());
        } else {
            player = new ByteCounter(context, config, (ViewHost) this.owner.get());
        }

        this.cacheWriter = player;
        player.setListener(this);
    }

    public static final String buildCacheKey(String url) {
        // The same URL always gives the same key: "cache:" followed by the MD5 hex of the URL.
        return "cache:" + AdUtils.md5Hex(url);
    }

    public static String formatError(String errorType, Exception exception) {
        // For example: downloadTimeout/java.io.IOException:Timeout reached. Limit: 30000
        return errorType + "/" + exception.getClass().getCanonicalName() + ":" + exception.getMessage();
    }
}
