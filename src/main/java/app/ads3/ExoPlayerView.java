/*
 * A TextureView-based video ad view that owns one VolumePlayer at a time and relays the player's
 * callbacks to the main thread as posted runnables. URLs arrive through setSource or sendCommand
 * and go to prepareSource, which builds a new player from the URL list or, for "cache:" URLs,
 * takes over a precached player or buffered stream. The player is only created once a Surface
 * exists, so onSurfaceTextureAvailable repeats that call. onPlaybackState starts playback at state
 * 3 and runs end handling at state 4. A prepare() that arrives before the player is ready is
 * remembered in pendingPlay and replayed by startPlayback.
 */
package app.ads3;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.view.Surface;
import android.view.TextureView;

import app.core.ServiceLocator;
import ads.client.DispatchTask;
import ads.client.PlaybackResumedRunnable;
import app.ads2.AdsLog;
import app.ads2.MainThread;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class ExoPlayerView extends VideoTextureView implements TextureView.SurfaceTextureListener, PlayerCallbacks {
    public final ViewHost adContainer;
    /**
     * Width over height used by onMeasure to fit the view to the video, and 0 turns fitting off.
     */
    public float aspectRatio;
    public boolean hasError;
    public AdCallback listener;
    public final VideoMetricsTracker metrics;
    public VolumePlayer player;
    /**
     * Last player state seen. 1 is the reset value, and isPlayerReady treats it as not ready. 3
     * triggers startPlayback and 4 is treated as playback ended.
     */
    public int playerState = 1;
    /**
     * Set when prepare() is called before the player is ready, and startPlayback calls prepare()
     * again while it is set.
     */
    public boolean pendingPlay;
    public final PlayerConfig settings;
    public final boolean spherical;
    /**
     * Makes startPlayback run once per player, and releasePlayer clears it.
     */
    public boolean started;
    /**
     * Non-null only in spherical mode when the processor supplied its own texture. While set,
     * onMeasure skips aspect fitting and passes the measured size to it.
     */
    public SphericalVideoProcessor surfaceThread;
    public Surface surface;
    public int videoHeight;
    public String videoUrl;
    /**
     * Every URL in this list is loaded by prepareSource for non-cache sources, while videoUrl
     * alone decides the cache lookup and source switching.
     */
    public String[] videoUrls;
    public int videoWidth;

    public ExoPlayerView(Context context, PlayerConfig settings, AdWebView adContainer, VideoMetricsTracker metrics, Integer integer, boolean spherical) {
        super(context, integer);
        this.adContainer = adContainer;
        this.metrics = metrics;
        this.spherical = spherical;
        this.settings = settings;
        // Surface callbacks drive player creation, so the listener is set here, before any surface
        // can appear.
        setSurfaceTextureListener(this);
        metrics.onFrameStart(this);
    }

    @Override
    public final void onError(String str, Exception exc) {
        String formatError = formatError(str, exc);
        AdLog.warn("ExoPlayerAdapter error: ".concat(formatError));
        // While hasError is set, isPlayerPrepared is false, which blocks play, stop, seek and
        // stats until releasePlayer resets it.
        this.hasError = true;
        if (this.settings.aggressiveCodecRelease) {
            VolumePlayer volumePlayer = this.player;
            if (volumePlayer != null) {
                volumePlayer.setCodecActive(false);
            }
        }
        // The error handler runs on the main thread, and this callback may run on another one.
        MainThread.handler.post(new PlayerEventRunnable(1, this, formatError));
        ServiceLocator.instance.adConfig.logError("AdExoPlayerView.onError", exc);
    }

    @Override
    public final void invoke() {
        // With the cache data source, the volume is applied by a posted runnable instead of here.
        if (this.settings.useCacheDataSource) {
            MainThread.handler.post(new DeferredRunnable2(0, this));
            return;
        }
        PlayerHelper volumeSettings = this.playerHelper;
        // The effective volume is 0 when muted or not audible, and the stored volume otherwise.
        // For example, volume 0.7 with audible true gives 0.7, and the same with audible false
        // gives 0.
        float volume = 0.0f;
        float level = volumeSettings.muted ? 0.0f : volumeSettings.volume;
        if (volumeSettings.audible) {
            volume = level;
        }
        VolumePlayer volumePlayer = this.player;
        if (volumePlayer != null) {
            try {
                volumePlayer.setVolume(volume);
            } catch (IOException e) {
                AdLog.errorWithThrowable("", e);
            }
        } else {
            AdLog.warn("Trying to set volume before player is initialized.");
        }
    }

    @Override
    public final void onPlaybackState(int i) {
        // A repeated state is ignored, so startPlayback and end handling fire once per transition.
        if (this.playerState != i) {
            this.playerState = i;
            if (i == 3) {
                startPlayback();
            } else if (i == 4) {
                if (this.settings.aggressiveCodecRelease) {
                    VolumePlayer volumePlayer = this.player;
                    if (volumePlayer != null) {
                        volumePlayer.setCodecActive(false);
                    }
                }
                // At the end of playback the view is marked not playing and the helper is told
                // playback should stop.
                this.metrics.isPlaying = false;
                PlayerHelper volumeSettings = this.playerHelper;
                volumeSettings.shouldPlay = false;
                volumeSettings.apply();
                MainThread.handler.post(new PlaybackEndedRunnable(0, this));
            }
        }
    }

    @Override
    public final void onRenderedFirstFrame() {
        MainThread.handler.post(new ViewDispatch(1, this));
    }

    @Override
    public final void prepare() {
        // Only a prepared, error-free player that has left state 1 is resumed here, and otherwise
        // the request is kept in pendingPlay.
        if (isPlayerReady()) {
            if (this.settings.aggressiveCodecRelease) {
                VolumePlayer volumePlayer = this.player;
                if (volumePlayer != null) {
                    volumePlayer.setCodecActive(true);
                }
            }
            this.player.setPendingPlay(true);
            VideoMetricsTracker videoMetricsTracker = this.metrics;
            videoMetricsTracker.isPlaying = true;
            // "vfp2" is logged at most once, and only after startPlayback has armed it by logging
            // "vfr2".
            if (videoMetricsTracker.firstFrameArmed && !videoMetricsTracker.firstFrameReported) {
                MetricsEvents.logEvent(videoMetricsTracker.logger, videoMetricsTracker.eventSink, "vfp2");
                videoMetricsTracker.firstFrameReported = true;
            }
            PlayerHelper volumeSettings = this.playerHelper;
            volumeSettings.shouldPlay = true;
            volumeSettings.apply();
            this.touchHelper.firstFrame = true;
            MainThread.handler.post(new PlaybackResumedRunnable(2, this));
            return;
        }
        this.pendingPlay = true;
    }

    @Override
    public final void onException(Exception exc) {
        String formatError = formatError("onLoadException", exc);
        AdLog.warn("ExoPlayerAdapter exception: ".concat(formatError));
        ServiceLocator.instance.adConfig.logError("AdExoPlayerView.onException", exc);
        MainThread.handler.post(new TaskRunnable2(1, this, formatError));
    }

    @Override
    public final void onSizeChanged(int i, int i2) {
        this.videoWidth = i;
        this.videoHeight = i2;
        // A height of 0 falls back to a ratio of 1, which avoids dividing by zero. For example,
        // 1920x1080 gives about 1.78, and layout is requested only when the ratio changes.
        float f = 1.0f;
        if (i2 > 0) {
            f = ((float) this.videoWidth) / ((float) this.videoHeight);
        }
        if (this.aspectRatio != f) {
            this.aspectRatio = f;
            requestLayout();
        }
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        // In spherical mode the processor is started and this thread waits on its latch for the
        // processor's own texture. The video then renders into that texture instead of the view's.
        // If none arrives, the processor is dropped and the view's texture is used directly.
        if (this.spherical) {
            SphericalVideoProcessor processor = new SphericalVideoProcessor(getContext());
            this.surfaceThread = processor;
            processor.viewportWidth = i;
            processor.viewportHeight = i2;
            processor.outputSurface = surfaceTexture;
            processor.start();
            SphericalVideoProcessor current = this.surfaceThread;
            SurfaceTexture texture;
            if (current.outputSurface == null) {
                texture = null;
            } else {
                try {
                    current.initLatch.await();
                } catch (InterruptedException e) {
                    // Interrupted: use whatever texture the processor has by now.
                }
                texture = current.surfaceTexture;
            }
            if (texture != null) {
                surfaceTexture = texture;
            } else {
                this.surfaceThread.release();
                this.surfaceThread = null;
            }
        }
        this.surface = new Surface(surfaceTexture);
        // The first surface creates the player. A later surface, after a destroy, is reattached to
        // the existing player, and its codec is turned back on here unless aggressive release
        // leaves that to prepare().
        if (this.player == null) {
            prepareSource(false);
        } else {
            setPlayerSurface(this.surface, true);
            if (!this.settings.aggressiveCodecRelease) {
                VolumePlayer volumePlayer = this.player;
                if (volumePlayer != null) {
                    volumePlayer.setCodecActive(true);
                }
            }
        }
        float f = 1.0f;
        // Until the video size is known, the ratio comes from the texture size, and afterwards
        // from the video size.
        if (this.videoWidth == 0 || this.videoHeight == 0) {
            if (i2 > 0) {
                f = ((float) i) / ((float) i2);
            }
            if (this.aspectRatio != f) {
                this.aspectRatio = f;
                requestLayout();
            }
        } else {
            int i3 = this.videoHeight;
            if (i3 > 0) {
                f = ((float) this.videoWidth) / ((float) i3);
            }
            if (this.aspectRatio != f) {
                this.aspectRatio = f;
                requestLayout();
            }
        }
        MainThread.handler.post(new DispatchTask(5, this));
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Playback is paused before the surface goes away, then the processor, codec and Surface
        // are released and the player is detached.
        stop();
        SphericalVideoProcessor processor = this.surfaceThread;
        if (processor != null) {
            processor.release();
            this.surfaceThread = null;
        }
        VolumePlayer volumePlayer = this.player;
        if (volumePlayer != null) {
            if (volumePlayer != null) {
                volumePlayer.setCodecActive(false);
            }
            Surface surface2 = this.surface;
            if (surface2 != null) {
                surface2.release();
            }
            this.surface = null;
            setPlayerSurface(null, true);
        }
        MainThread.handler.post(new DispatchRunnable3(0, this));
        // Returning true lets TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        SphericalVideoProcessor processor = this.surfaceThread;
        if (processor != null) {
            processor.setViewportSize(i, i2);
        }
        MainThread.handler.post(new SizeChangedRunnable(this, i, i2));
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        // Each rendered frame feeds the frame metrics and the touch helper.
        this.metrics.onFrame(this);
        this.touchHelper.onFrameAvailable(surfaceTexture, this.listener);
    }

    @Override
    public final void onWindowVisibilityChanged(int i) {
        AdsLog.logMessage("AdExoPlayerView3 window visibility changed to " + i);
        MainThread.handler.post(new VisibilityChangedRunnable(this, i));
        super.onWindowVisibilityChanged(i);
    }

    /**
     * Does nothing while a player exists, unless z asks to switch sources. It also does nothing
     * without a URL or a surface, and onSurfaceTextureAvailable calls it again once the surface
     * exists. When switching, a prepared player is stopped and released first, and the switch is
     * abandoned if there is none.
     */
    public final void prepareSource(boolean z) {
        if (this.player == null || z) {
            String str = this.videoUrl;
            if (str != null) {
                String str2 = "";
                if (this.surface != null) {
                    if (z) {
                        if (isPlayerPrepared()) {
                            this.player.stop();
                            releasePlayer();
                        } else {
                            AdLog.warn("No valid ExoPlayerAdapter exists when switch source.");
                            return;
                        }
                    }
                    // Non-cache sources build a fresh player and load every entry of videoUrls,
                    // parsed as Uris, under the cache key.
                    if (!str.startsWith("cache:")) {
                        this.player = createPlayer();
                        String cacheKey = ServiceLocator.instance.cacheManager.cacheKey(this.adContainer.getContext(), this.adContainer.getVersionInfo().versionName);
                        Uri[] uriArr = new Uri[this.videoUrls.length];
                        int i = 0;
                        while (true) {
                            String[] strArr = this.videoUrls;
                            if (i >= strArr.length) {
                                break;
                            }
                            uriArr[i] = Uri.parse(strArr[i]);
                            i++;
                        }
                        this.player.load(uriArr, cacheKey);
                    } else {
                        // For a precached player, the precache is marked released and its waiting
                        // thread woken. Its listener is then detached and it gives up the player,
                        // so this view becomes its only owner.
                        PrecacheListenerBase lookupCache = this.adContainer.getPrecacheListener(this.videoUrl);
                        if (lookupCache instanceof VideoStreamPrecache) {
                            VideoStreamPrecache videoStreamPrecache = (VideoStreamPrecache) lookupCache;
                            synchronized (videoStreamPrecache) {
                                videoStreamPrecache.released = true;
                                videoStreamPrecache.notify();
                            }
                            videoStreamPrecache.cacheWriter.setListener(null);
                            VolumePlayer volumePlayer = videoStreamPrecache.cacheWriter;
                            videoStreamPrecache.cacheWriter = null;
                            this.player = volumePlayer;
                            if (!volumePlayer.isPrepared()) {
                                AdLog.warn("Precached video player has been released.");
                                return;
                            }
                        } else if (lookupCache instanceof StreamCacheEntry) {
                            StreamCacheEntry streamCacheEntry = (StreamCacheEntry) lookupCache;
                            String cacheKey2 = ServiceLocator.instance.cacheManager.cacheKey(this.adContainer.getContext(), this.adContainer.getVersionInfo().versionName);
                            // The buffer is flipped at most once, under the entry's lock, so the
                            // player reads it from position 0, and done marks the entry as handed
                            // over.
                            synchronized (streamCacheEntry.lock) {
                                ByteBuffer buffer = streamCacheEntry.buffer;
                                if (buffer != null && !streamCacheEntry.flipped) {
                                    ((Buffer) buffer).flip();
                                    streamCacheEntry.flipped = true;
                                }
                                streamCacheEntry.done = true;
                            }
                            ByteBuffer byteBuffer = streamCacheEntry.buffer;
                            boolean z2 = streamCacheEntry.complete;
                            String str3 = streamCacheEntry.url;
                            if (str3 != null) {
                                str2 = str3;
                            } else {
                                AdLog.warn("Stream cache URL is null.");
                                return;
                            }
                            this.player = createPlayer();
                            this.player.load(new Uri[]{Uri.parse(str2)}, cacheKey2, byteBuffer, z2);
                        } else {
                            AdLog.warn("Stream cache miss: ".concat(String.valueOf(this.videoUrl)));
                            return;
                        }
                    }
                    // Shared tail for every source that produced a player. If the player is
                    // already prepared and at state 3, playback starts now, because playerState is
                    // then 3 and a later onPlaybackState(3) would be ignored.
                    this.player.setListener(this);
                    setPlayerSurface(this.surface, false);
                    if (this.player.isPrepared() && (this.playerState = this.player.getState()) == 3) {
                        startPlayback();
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        return;
    }

    public final boolean isPlayerPrepared() {
        VolumePlayer volumePlayer = this.player;
        return volumePlayer != null && volumePlayer.isPrepared() && !this.hasError;
    }

    /**
     * Ready means prepared, no error, and a state other than the reset value 1.
     */
    public final boolean isPlayerReady() {
        return isPlayerPrepared() && this.playerState != 1;
    }

    public final void setPlayerSurface(Surface surface2, boolean z) {
        VolumePlayer volumePlayer = this.player;
        if (volumePlayer != null) {
            try {
                volumePlayer.setSurface(surface2, z);
            } catch (IOException e) {
                AdLog.errorWithThrowable("", e);
            }
        } else {
            AdLog.warn("Trying to set surface before player is initialized.");
        }
    }

    /**
     * For example, ("onLoadException", new IOException("timeout")) gives
     * "onLoadException/java.io.IOException:timeout".
     */
    public static String formatError(String str, Exception exc) {
        return str + "/" + exc.getClass().getCanonicalName() + ":" + exc.getMessage();
    }

    public final void releasePlayer() {
        if (this.player != null) {
            // The surface is detached before release. The per-player flags are then reset so the
            // next player starts from state 1 with no error, not started and nothing pending.
            setPlayerSurface((Surface) null, true);
            VolumePlayer volumePlayer = this.player;
            if (volumePlayer != null) {
                volumePlayer.setListener(null);
                this.player.release();
                this.player = null;
            }
            this.playerState = 1;
            this.hasError = false;
            this.started = false;
            this.pendingPlay = false;
        }
    }

    @Override
    public final int getBufferCount() {
        if (isPlayerReady()) {
            return (int) this.player.getBufferCount();
        }
        return 0;
    }

    @Override
    public final int getBitrate() {
        if (isPlayerReady()) {
            return (int) this.player.getBitrate();
        }
        return 0;
    }

    @Override
    public final int getFrameCount() {
        // Returns the last reported video height.
        return this.videoHeight;
    }

    @Override
    public final int getPlaybackState() {
        // Returns the last reported video width.
        return this.videoWidth;
    }

    @Override
    public final long getPositionMillis() {
        VolumePlayer volumePlayer = this.player;
        if (volumePlayer != null) {
            return volumePlayer.getPosition();
        }
        return -1;
    }

    @Override
    public final long getDurationMillis() {
        VolumePlayer volumePlayer = this.player;
        if (volumePlayer != null) {
            // Returns the player's getTotalBytes value, or -1 without a player.
            return volumePlayer.getTotalBytes();
        }
        return -1;
    }

    @Override
    public final void setVolume(int i) {
        VolumePlayer volumePlayer = this.player;
        if (volumePlayer != null) {
            volumePlayer.setVolumeLevel(i);
        }
    }

    @Override
    public final void setSpeed(int i) {
        VolumePlayer volumePlayer = this.player;
        if (volumePlayer != null) {
            volumePlayer.setSpeed(i);
        }
    }

    @Override
    public final void sendCommand(String str, String[] strArr) {
        boolean z;
        if (str != null) {
            if (strArr == null) {
                // A lone URL becomes a one-element list, and a given array is copied so later
                // changes by the caller do not reach videoUrls.
                this.videoUrls = new String[]{str};
            } else {
                this.videoUrls = Arrays.copyOf(strArr, strArr.length);
            }
            String str2 = this.videoUrl;
            // Sources are switched only when multiple playback is enabled, a different earlier URL
            // exists and that playback has ended (state 4). Otherwise prepareSource acts only if
            // no player exists yet. For example, the first call has no earlier URL, so z is false.
            if (!this.settings.enableMultipleVideoPlayback || str2 == null || str.equals(str2) || this.playerState != 4) {
                z = false;
            } else {
                z = true;
            }
            this.videoUrl = str;
            prepareSource(z);
        }
    }

    @Override
    public final void setBrightness(int i) {
        VolumePlayer volumePlayer = this.player;
        if (volumePlayer != null) {
            volumePlayer.setBrightness(i);
        }
    }

    @Override
    public final void setLooping(int i) {
        VolumePlayer volumePlayer = this.player;
        if (volumePlayer != null) {
            volumePlayer.setLooping(i);
        }
    }

    @Override
    public final void setMuted(int i) {
        VolumePlayer volumePlayer = this.player;
        if (volumePlayer != null) {
            volumePlayer.setMuted(i);
        }
    }

    @Override
    public final void setListener(AdCallback adCallback) {
        this.listener = adCallback;
    }

    @Override
    public final void setSource(String str) {
        if (str != null) {
            sendCommand(str, (String[]) null);
        }
    }

    @Override
    public final void setStereoVolume(float f, float f2) {
        SphericalVideoProcessor processor = this.surfaceThread;
        if (processor != null) {
            // The two values are passed to the processor's onScroll, so this has an effect only in
            // spherical mode with an active processor.
            processor.onScroll(f, f2);
        }
    }

    public final VolumePlayer createPlayer() {
        // The player implementation is chosen by the same useCacheDataSource setting that invoke()
        // checks.
        if (this.settings.useCacheDataSource) {
            return new ExoVolumePlayer(this.adContainer.getContext(), this.settings, this.adContainer);
        }
        return new ByteCounter(this.adContainer.getContext(), this.settings, this.adContainer);
    }

    @Override
    public final void onBufferedPosition(long j, boolean z) {
        if (this.adContainer != null) {
            ThreadPools.inlineExecutor.execute(new BufferedPositionTask(this.adContainer, z, j));
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        float f = this.aspectRatio;
        // Fits the video inside the measured box: a wider video lowers the height and a narrower
        // one lowers the width. For example, a 1000x1000 box with ratio 2.0 becomes 1000x500. A
        // spherical processor instead fills the box and receives its size.
        if (f != 0.0f && this.surfaceThread == null) {
            float f2 = ((float) measuredWidth) / ((float) measuredHeight);
            if (f > f2) {
                measuredHeight = (int) (((float) measuredWidth) / f);
            }
            if (this.aspectRatio < f2) {
                measuredWidth = (int) (((float) measuredHeight) * this.aspectRatio);
            }
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
        SphericalVideoProcessor processor = this.surfaceThread;
        if (processor != null) {
            processor.setViewportSize(measuredWidth, measuredHeight);
        }
    }

    @Override
    public final void seekTo(int i) {
        if (isPlayerReady()) {
            this.player.seek(i);
        }
    }

    @Override
    public final void start() {
        // Tears playback down: a prepared player is stopped and released, the playing flags are
        // cleared and the collected metrics are reported.
        if (isPlayerPrepared()) {
            this.player.stop();
            releasePlayer();
        }
        this.metrics.isPlaying = false;
        PlayerHelper volumeSettings = this.playerHelper;
        volumeSettings.shouldPlay = false;
        volumeSettings.apply();
        this.metrics.reportMetrics();
    }

    public final void startPlayback() {
        // Runs once per player. It applies the volume through invoke(), arms the "vfr2" event at
        // most once after a first frame has been seen, and then replays a deferred prepare().
        if (!this.started) {
            this.started = true;
            MainThread.handler.post(new app.ads2.TaskDispatcher(3, this));
            invoke();
            VideoMetricsTracker videoMetricsTracker = this.metrics;
            if (videoMetricsTracker.firstFrameSeen && !videoMetricsTracker.firstFrameArmed) {
                MetricsEvents.logEvent(videoMetricsTracker.logger, videoMetricsTracker.eventSink, "vfr2");
                videoMetricsTracker.firstFrameArmed = true;
            }
            if (this.pendingPlay) {
                prepare();
            }
        }
    }

    @Override
    public final void stop() {
        // Pauses only when the player is ready, and otherwise does nothing.
        if (isPlayerReady()) {
            if (this.settings.aggressiveCodecRelease) {
                VolumePlayer volumePlayer = this.player;
                if (volumePlayer != null) {
                    volumePlayer.setCodecActive(false);
                }
            }
            this.player.setPendingPlay(false);
            this.metrics.isPlaying = false;
            PlayerHelper volumeSettings = this.playerHelper;
            volumeSettings.shouldPlay = false;
            volumeSettings.apply();
            MainThread.handler.post(new app.ads2.DispatchRunnable(1, this));
        }
    }

    @Override
    public final int getVideoHeight() {
        VolumePlayer volumePlayer = this.player;
        if (volumePlayer != null) {
            // Returns the player's getDuration value, or -1 without a player.
            return volumePlayer.getDuration();
        }
        return -1;
    }

    @Override
    public final String getTitle() {
        String str = "";
        if (this.spherical) {
            str = " spherical";
        }
        return "ExoPlayer/3".concat(str);
    }

    @Override
    public final long getBufferedPosition() {
        VolumePlayer volumePlayer = this.player;
        if (volumePlayer != null) {
            return volumePlayer.getBufferedPosition();
        }
        return -1;
    }
}
