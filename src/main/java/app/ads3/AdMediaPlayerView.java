/*
 * Plays one video through android.media.MediaPlayer inside a TextureView, and for spherical video
 * routes frames through a SphericalVideoProcessor that draws onto the view's own texture. The
 * surface lifecycle drives the player: when the surface becomes available the player opens, when
 * it is destroyed the position is saved and the player released, and a size change may resume
 * playback. The integer state tracks how far the player has got (1 preparing, 2 prepared, 3
 * playing, 4 paused, 5 completed, -1 error, 0 released, as set by the code). The targetState field
 * holds what callers last asked for, so onPrepared can carry out a play request or a seek that
 * arrived too early. Player callbacks update the shared VideoMetricsTracker and PlayerHelper and
 * post notifications to the main-thread handler.
 */
package app.ads3;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import a2.FirstColumnLongReader;
import app.ipc.TaskRunner;
import ads.client.ClientRunnable;
import app.ads2.AdsLog;
import app.ads2.MainThread;
import app.ads2.TaskRunnable;

import java.io.IOException;
import java.util.HashMap;

public final class AdMediaPlayerView extends VideoTextureView implements TextureView.SurfaceTextureListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener {
    /**
     * Last percentage from onBufferingUpdate; openVideo resets it to 0, and getDurationMillis uses
     * it.
     */
    public int bufferPercentage;
    /**
     * Multiplier applied to the player duration in getBufferedPosition; while it is null,
     * getBufferedPosition and getDurationMillis both return -1.
     */
    public Integer durationScale = null;
    public final boolean isSpherical;
    public AdCallback listener;
    public MediaPlayer mediaPlayer;
    public final boolean nudgeOnPrepare;
    public final VideoMetricsTracker playbackController;
    public SphericalVideoProcessor renderer;
    /**
     * Position to seek to once the player can accept a seek; 0 means none is pending. It is set by
     * seekTo before preparation and by surface destruction, and used up in onPrepared or on a
     * matching surface size change.
     */
    public int seekPosition;
    public final ViewHost surfaceListener;
    public Uri videoUri;
    public int videoWidth = 0;
    public int videoHeight = 0;
    /**
     * Stage the player has reached; change it only through setState so the tracker and
     * PlayerHelper stay in step.
     */
    public int state = 0;
    /**
     * Stage last requested by play, pause, stop or completion; onPrepared and
     * onSurfaceTextureSizeChanged check it for 3 before starting playback.
     */
    public int targetState = 0;
    public boolean shouldAutoPlay = false;
    /**
     * Maps MediaPlayer error and info codes to names for log and error messages; the static block
     * fills it, and lookups of codes not listed yield null.
     */
    public static final HashMap<Integer, String> mediaErrorNames = new HashMap<>();

    public AdMediaPlayerView(Context context, AdWebView adWebView, VideoMetricsTracker videoMetricsTracker, Integer playerId, boolean isSpherical, boolean nudgeOnPrepare) {
        super(context, playerId);
        setSurfaceTextureListener(this);
        this.surfaceListener = adWebView;
        this.playbackController = videoMetricsTracker;
        this.isSpherical = isSpherical;
        this.nudgeOnPrepare = nudgeOnPrepare;
        // Registers this view with the metrics tracker at construction, before any player exists.
        videoMetricsTracker.onFrameStart(this);
    }

    public void openVideo() {
        AdsLog.logMessage("AdMediaPlayerView init MediaPlayer");
        SurfaceTexture surfaceTexture = getSurfaceTexture();
        // Opening needs both a source and a surface, so whichever of setSource or
        // onSurfaceTextureAvailable comes last does the actual open.
        if (this.videoUri == null || surfaceTexture == null) {
            return;
        }
        // Drops any earlier player and renderer but keeps targetState, so a play request made
        // before the surface existed still takes effect in onPrepared.
        release(false);
        try {
            this.mediaPlayer = new MediaPlayer();
            this.mediaPlayer.setOnBufferingUpdateListener(this);
            this.mediaPlayer.setOnCompletionListener(this);
            this.mediaPlayer.setOnErrorListener(this);
            this.mediaPlayer.setOnInfoListener(this);
            this.mediaPlayer.setOnPreparedListener(this);
            this.mediaPlayer.setOnVideoSizeChangedListener(this);
            this.bufferPercentage = 0;
            // For spherical video the renderer draws into the view's texture, and the player is
            // pointed at the renderer's own input texture instead.
            if (this.isSpherical) {
                SphericalVideoProcessor sphericalVideoProcessor = new SphericalVideoProcessor(getContext());
                this.renderer = sphericalVideoProcessor;
                int width = getWidth();
                int height = getHeight();
                sphericalVideoProcessor.viewportWidth = width;
                sphericalVideoProcessor.viewportHeight = height;
                sphericalVideoProcessor.outputSurface = surfaceTexture;
                this.renderer.start();
                SphericalVideoProcessor started = this.renderer;
                SurfaceTexture surfaceTexture2;
                if (started.outputSurface == null) {
                    surfaceTexture2 = null;
                } else {
                    // Wait until the renderer thread has created its output texture.
                    try {
                        started.initLatch.await();
                    } catch (InterruptedException ignored) {
                    }
                    surfaceTexture2 = started.surfaceTexture;
                }
                // If the renderer produced no texture, it is discarded and the player renders
                // straight to the view's texture, as in the non-spherical case.
                if (surfaceTexture2 != null) {
                    surfaceTexture = surfaceTexture2;
                } else {
                    this.renderer.release();
                    this.renderer = null;
                }
            }
            this.mediaPlayer.setDataSource(getContext(), this.videoUri);
            Surface surface = new Surface(surfaceTexture);
            this.mediaPlayer.setSurface(surface);
            this.mediaPlayer.setAudioStreamType(3);
            this.mediaPlayer.setScreenOnWhilePlaying(true);
            // Preparation finishes later in onPrepared; state 1 marks that window, during which
            // isInPlaybackState is false and seeks or play requests are only recorded.
            this.mediaPlayer.prepareAsync();
            setState(1);
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            AdLog.warnWithThrowable("Failed to initialize MediaPlayer at " + this.videoUri, e);
            // Setup failures take the same path as player errors: state and targetState become -1
            // and an ErrorReportTask is posted.
            onError(this.mediaPlayer, 1, 0);
        }
    }

    /**
     * Entering state 3 marks the tracker as playing, sends the first-frame event once if
     * onPrepared armed it, and tells PlayerHelper to play. Leaving 3 for any other state clears
     * both. Calling it with 3 while already in 3 repeats the first branch, and firstFrameReported
     * stops a second report.
     */
    public void setState(int newState) {
        if (newState == 3) {
            VideoMetricsTracker videoMetricsTracker = this.playbackController;
            videoMetricsTracker.isPlaying = true;
            if (videoMetricsTracker.firstFrameArmed && !videoMetricsTracker.firstFrameReported) {
                MetricsEvents.logEvent(videoMetricsTracker.logger, videoMetricsTracker.eventSink, "");
                videoMetricsTracker.firstFrameReported = true;
            }
            PlayerHelper playerHelper = this.playerHelper;
            playerHelper.shouldPlay = true;
            playerHelper.apply();
        } else if (this.state == 3) {
            this.playbackController.isPlaying = false;
            PlayerHelper playerHelper2 = this.playerHelper;
            playerHelper2.shouldPlay = false;
            playerHelper2.apply();
        }
        this.state = newState;
    }

    @Override
    public String toString() {
        // Yields the class name, "@" and the hash code in hex, for example
        // app.ads3.AdMediaPlayerView@1a2b3c.
        return FirstColumnLongReader.joinParts(AdMediaPlayerView.class.getName(), "@", Integer.toHexString(hashCode()));
    }

    @Override
    public void onBufferingUpdate(MediaPlayer player, int percent) {
        this.bufferPercentage = percent;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        AdsLog.logMessage("AdMediaPlayerView completion");
        // Setting targetState to 5 as well keeps a later surface size change from restarting
        // playback, since that path requires targetState 3.
        setState(5);
        this.targetState = 5;
        MainThread.handler.post(new ClientRunnable(1, this));
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        // Both codes are looked up in the same name table; a code that is not in it appears as
        // null in the message.
        final String str = mediaErrorNames.get(Integer.valueOf(what));
        final String str2 = mediaErrorNames.get(Integer.valueOf(extra));
        AdLog.warn("AdMediaPlayerView MediaPlayer error: " + str + ":" + str2);
        setState((-1));
        this.targetState = (-1);
        MainThread.handler.post(new ErrorReportTask(this, str, str2));
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer player, int what, int extra) {
        AdsLog.logMessage("AdMediaPlayerView MediaPlayer info: " + mediaErrorNames.get(Integer.valueOf(what)) + ":" + mediaErrorNames.get(Integer.valueOf(extra)));
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        AdsLog.logMessage("AdMediaPlayerView prepared");
        // State 2 is set first so that isInPlaybackState is true for the seek and the play request
        // further down.
        setState(2);
        VideoMetricsTracker videoMetricsTracker = this.playbackController;
        // Arms the first-frame report only if the tracker has already seen a frame; setState(3)
        // sends the report later, once.
        if (videoMetricsTracker.firstFrameSeen && !videoMetricsTracker.firstFrameArmed) {
            MetricsEvents.logEvent(videoMetricsTracker.logger, videoMetricsTracker.eventSink, "");
            videoMetricsTracker.firstFrameArmed = true;
        }
        MainThread.handler.post(new PlayerEventRunnable(1, this, player));
        this.videoWidth = player.getVideoWidth();
        this.videoHeight = player.getVideoHeight();
        // A seek requested during preparation is applied now; seekTo then clears seekPosition
        // because the player is ready.
        if (this.seekPosition != 0) {
            seekTo(this.seekPosition);
        }
        // When the player is positioned past the start and is not about to play, it is started
        // muted and paused again so a frame at that position shows; the invoke() call afterwards
        // restores the volume from PlayerHelper.
        if (this.nudgeOnPrepare && isInPlaybackState() && this.mediaPlayer.getCurrentPosition() > 0 && this.targetState != 3) {
            AdsLog.logMessage("AdMediaPlayerView nudging MediaPlayer");
            MediaPlayer mutedPlayer = this.mediaPlayer;
            if (mutedPlayer != null) {
                try {
                    mutedPlayer.setVolume(0.0f, 0.0f);
                } catch (IllegalStateException ignored) {
                }
            } else {
                AdLog.warn("AdMediaPlayerView setMediaPlayerVolume() called before onPrepared().");
            }
            this.mediaPlayer.start();
            int currentPosition = this.mediaPlayer.getCurrentPosition();
            long currentTimeMillis = System.currentTimeMillis();
            // Play briefly until the position moves so the first frame is rendered, at most 250 ms.
            while (isInPlaybackState() && this.mediaPlayer.getCurrentPosition() == currentPosition) {
                if (System.currentTimeMillis() - currentTimeMillis > 250L) {
                    break;
                }
            }
            this.mediaPlayer.pause();
            invoke();
        }
        AdLog.info("AdMediaPlayerView stream dimensions: " + this.videoWidth + "" + this.videoHeight);
        // Carries out a play request that arrived while the player was still preparing.
        if (this.targetState == 3) {
            prepare();
        }
        // Applies the PlayerHelper volume now that setVolume is valid on the prepared player.
        invoke();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default size is kept when the video dimensions are unknown or a spherical renderer
        // is active.
        int defaultSize = View.getDefaultSize(this.videoWidth, widthMeasureSpec);
        int defaultSize2 = View.getDefaultSize(this.videoHeight, heightMeasureSpec);
        // Fits the video aspect ratio into the measure specs; 1073741824 is MeasureSpec.EXACTLY
        // and Integer.MIN_VALUE is MeasureSpec.AT_MOST.
        if (this.videoWidth > 0 && this.videoHeight > 0 && this.renderer == null) {
            int mode = View.MeasureSpec.getMode(widthMeasureSpec);
            defaultSize = View.MeasureSpec.getSize(widthMeasureSpec);
            int mode2 = View.MeasureSpec.getMode(heightMeasureSpec);
            defaultSize2 = View.MeasureSpec.getSize(heightMeasureSpec);
            // When both sides are exact, one side shrinks to keep the ratio. Example: a 1920x1080
            // video in 1000x1000 gives scaledWidth 1920000 > scaledHeight 1080000, so the height
            // becomes 1080000 / 1920 = 562 and the result is 1000x562.
            if (mode == 1073741824 && mode2 == 1073741824) {
                int scaledWidth = this.videoWidth * defaultSize2;
                int scaledHeight = defaultSize * this.videoHeight;
                if (scaledWidth < scaledHeight) {
                    defaultSize = scaledWidth / this.videoHeight;
                } else if (scaledWidth > scaledHeight) {
                    defaultSize2 = scaledHeight / this.videoWidth;
                }
            } else if (mode == 1073741824) {
                // Width is fixed, so the height follows the ratio; under AT_MOST, a result taller
                // than the limit is dropped and the limit kept.
                int height = this.videoHeight * defaultSize / this.videoWidth;
                if (mode2 != Integer.MIN_VALUE || height <= defaultSize2) {
                    defaultSize2 = height;
                }
            } else if (mode2 == 1073741824) {
                // Height is fixed: the mirror of the case above, for width.
                int width = this.videoWidth * defaultSize2 / this.videoHeight;
                if (mode != Integer.MIN_VALUE || width <= defaultSize) {
                    defaultSize = width;
                }
            } else {
                int width;
                // Neither side is fixed: start from the video size, scaled down to fit an AT_MOST
                // height. If the width then exceeds an AT_MOST limit, that limit becomes the width
                // and the height is derived from it.
                if (mode2 == Integer.MIN_VALUE && this.videoHeight > defaultSize2) {
                    width = defaultSize2 * this.videoWidth / this.videoHeight;
                } else {
                    width = this.videoWidth;
                    defaultSize2 = this.videoHeight;
                }
                if (mode == Integer.MIN_VALUE && width > defaultSize) {
                    defaultSize2 = this.videoHeight * defaultSize / this.videoWidth;
                } else {
                    defaultSize = width;
                }
            }
        }
        setMeasuredDimension(defaultSize, defaultSize2);
        SphericalVideoProcessor sphericalVideoProcessor = this.renderer;
        if (sphericalVideoProcessor != null) {
            // Keeps the spherical renderer's viewport equal to the measured size.
            sphericalVideoProcessor.setViewportSize(defaultSize, defaultSize2);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        AdsLog.logMessage("AdMediaPlayerView surface created");
        // Opens the player now if a source has already been set.
        openVideo();
        MainThread.handler.post(new TaskRunnable(4, this));
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        AdsLog.logMessage("AdMediaPlayerView surface destroyed");
        MediaPlayer mediaPlayer = this.mediaPlayer;
        // Keeps a pending seek if there is one; otherwise it saves the current position so
        // reopening on a new surface resumes there.
        if (mediaPlayer != null && this.seekPosition == 0) {
            this.seekPosition = mediaPlayer.getCurrentPosition();
        }
        SphericalVideoProcessor sphericalVideoProcessor = this.renderer;
        if (sphericalVideoProcessor != null) {
            sphericalVideoProcessor.release();
        }
        MainThread.handler.post(new TaskRunner(2, this));
        // release(true) also clears targetState, so playback does not resume on its own when the
        // surface returns.
        release(true);
        // Returning true tells TextureView to release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        AdsLog.logMessage("AdMediaPlayerView surface changed");
        boolean z = true;
        boolean z2 = this.targetState == 3;
        if (this.videoWidth != width || this.videoHeight != height) {
            z = false;
        }
        // Resumes only if play was requested, a player exists and the new surface size equals the
        // video size; a pending seek is applied first.
        if (this.mediaPlayer != null && z2 && z) {
            if (this.seekPosition != 0) {
                seekTo(this.seekPosition);
            }
            prepare();
        }
        SphericalVideoProcessor sphericalVideoProcessor = this.renderer;
        if (sphericalVideoProcessor != null) {
            sphericalVideoProcessor.setViewportSize(width, height);
        }
        MainThread.handler.post(new SizeChangedRunnable(this, width, height));
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        this.playbackController.onFrame(this);
        // Each new frame is reported to the metrics tracker and handed to touchHelper along with
        // the current listener.
        this.touchHelper.onFrameAvailable(surfaceTexture, this.listener);
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer player, int width, int height) {
        AdsLog.logMessage("AdMediaPlayerView size changed: " + width + "" + height);
        // Dimensions are read from the player rather than from the callback arguments, and
        // relayout is skipped while either one is 0.
        this.videoWidth = player.getVideoWidth();
        this.videoHeight = player.getVideoHeight();
        if (this.videoWidth == 0 || this.videoHeight == 0) {
            return;
        }
        requestLayout();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        AdsLog.logMessage("AdMediaPlayerView window visibility changed to " + visibility);
        // The visibility change is passed on through the main-thread handler before the superclass
        // handles it.
        MainThread.handler.post(new WindowVisibilityTask(this, visibility));
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    public int getBufferCount() {
        // Returns the player duration once preparation is done, and -1 before that or after an
        // error.
        if (isInPlaybackState()) {
            return this.mediaPlayer.getDuration();
        }
        return -1;
    }

    @Override
    public long getBufferedPosition() {
        if (this.durationScale != null) {
            // Example: a duration of 10000 with durationScale 1000 gives 10000000; the duration is
            // widened to long before the multiply, so the product cannot overflow int.
            return (long) getBufferCount() * this.durationScale.intValue();
        }
        return -1L;
    }

    @Override
    public int getFrameCount() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        // Returns the player's video height, or 0 when no player exists.
        if (mediaPlayer != null) {
            return mediaPlayer.getVideoHeight();
        }
        return 0;
    }

    @Override
    public long getPositionMillis() {
        return 0L;
    }

    @Override
    public int getVideoHeight() {
        // Returns the current playback position while the player is in a playback state, otherwise
        // 0.
        if (isInPlaybackState()) {
            return this.mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public void invoke() {
        PlayerHelper playerHelper = this.playerHelper;
        // Both channels get 0 when the helper is not audible or is muted, otherwise
        // playerHelper.volume; an IllegalStateException from the player is ignored.
        float volume = playerHelper.audible ? playerHelper.muted ? 0.0f : playerHelper.volume : 0.0f;
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setVolume(volume, volume);
            } catch (IllegalStateException ignored) {
            }
        } else {
            AdLog.warn("AdMediaPlayerView setMediaPlayerVolume() called before onPrepared().");
        }
    }

    @Override
    public void prepare() {
        AdsLog.logMessage("AdMediaPlayerView play");
        // Starts playback if the player is prepared. targetState 3 is recorded in every case, so a
        // player still preparing is started by onPrepared, and a matching surface size change can
        // resume it.
        if (isInPlaybackState()) {
            this.mediaPlayer.start();
            setState(3);
            this.touchHelper.firstFrame = true;
            MainThread.handler.post(new ads.client.PlaybackResumedRunnable(0, this));
        }
        this.targetState = 3;
    }

    @Override
    public void seekTo(int position) {
        AdsLog.logMessage("AdMediaPlayerView seek " + position);
        // Seeks at once when the player is ready and clears any pending position; otherwise it
        // stores the position for onPrepared.
        if (isInPlaybackState()) {
            this.mediaPlayer.seekTo(position);
            this.seekPosition = 0;
            return;
        }
        this.seekPosition = position;
    }

    @Override
    public void setListener(AdCallback adJavascriptCallback) {
        this.listener = adJavascriptCallback;
    }

    @Override
    public void setSource(String videoUrl) {
        Uri parse = Uri.parse(videoUrl);
        UrlResolver resolved = UrlResolver.resolve(parse);
        // A resolver result with a null uri leaves the current source unchanged; otherwise the
        // resolved or original URI is used, any pending seek is dropped and the player is
        // reopened.
        if (resolved != null && resolved.uri == null) {
            return;
        }
        this.videoUri = resolved != null ? Uri.parse(resolved.uri) : parse;
        this.seekPosition = 0;
        openVideo();
        requestLayout();
        invalidate();
    }

    @Override
    public void setStereoVolume(float horizontal, float vertical) {
        SphericalVideoProcessor sphericalVideoProcessor = this.renderer;
        // Passes the two values to the spherical renderer as a scroll; with no renderer it does
        // nothing.
        if (sphericalVideoProcessor != null) {
            sphericalVideoProcessor.onScroll(horizontal, vertical);
        }
    }

    @Override
    public void start() {
        AdsLog.logMessage("AdMediaPlayerView stop");
        MediaPlayer mediaPlayer = this.mediaPlayer;
        // Stops and releases the player and resets both states to 0; metrics are reported even
        // when no player exists.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
            setState(0);
            this.targetState = 0;
        }
        this.playbackController.reportMetrics();
    }

    @Override
    public void stop() {
        AdsLog.logMessage("AdMediaPlayerView pause");
        // Pauses only a player that is actually playing, moving state to 4 and posting a
        // notification; targetState 4 is set in every case, which cancels a play request waiting
        // for onPrepared.
        if (isInPlaybackState() && this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.pause();
            setState(4);
            MainThread.handler.post(new DeferredRunnable(0, this));
        }
        this.targetState = 4;
    }

    public boolean isInPlaybackState() {
        int i;
        // True only when a player exists and state is not -1, 0 or 1, meaning onPrepared has run
        // and no error, release or stop has happened since.
        return (this.mediaPlayer == null || (i = this.state) == -1 || i == 0 || i == 1) ? false : true;
    }

    /**
     * Releases the renderer first, then resets and releases the player; state returns to 0 only if
     * a player existed, and targetState is cleared only when asked.
     */
    public void release(boolean clearTargetState) {
        AdsLog.logMessage("AdMediaPlayerView release");
        SphericalVideoProcessor sphericalVideoProcessor = this.renderer;
        if (sphericalVideoProcessor != null) {
            sphericalVideoProcessor.release();
            this.renderer = null;
        }
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
            setState(0);
            if (clearTargetState) {
                this.targetState = 0;
            }
        }
    }

    // Returns the number of dropped frames reported by the player metrics.
    @Override
    public int getBitrate() {
        // MediaPlayer.getMetrics needs API level 26, so earlier levels and players not yet
        // prepared give -1.
        if (Build.VERSION.SDK_INT < 26 || !isInPlaybackState()) {
            return -1;
        }
        return this.mediaPlayer.getMetrics().getInt("android.media.mediaplayer.dropped");
    }

    @Override
    public long getDurationMillis() {
        if (this.durationScale != null) {
            // Scales getBufferedPosition by the buffered percentage. Example: duration 10000,
            // durationScale 1 and bufferPercentage 40 give 10000 * 40 / 100 = 4000.
            return (getBufferedPosition() * this.bufferPercentage) / 100L;
        }
        return -1L;
    }

    @Override
    public int getPlaybackState() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        // Returns the player's video width, or 0 when no player exists.
        if (mediaPlayer != null) {
            return mediaPlayer.getVideoWidth();
        }
        return 0;
    }

    @Override
    public String getTitle() {
        // Yields "MediaPlayer", or "MediaPlayer spherical" for spherical video.
        return "MediaPlayer".concat(this.isSpherical ? " spherical" : "");
    }

    static {
        mediaErrorNames.put(Integer.valueOf(MediaPlayer.MEDIA_ERROR_IO), "MEDIA_ERROR_IO");
        mediaErrorNames.put(Integer.valueOf(MediaPlayer.MEDIA_ERROR_MALFORMED), "MEDIA_ERROR_MALFORMED");
        mediaErrorNames.put(Integer.valueOf(MediaPlayer.MEDIA_ERROR_UNSUPPORTED), "MEDIA_ERROR_UNSUPPORTED");
        mediaErrorNames.put(-110, "MEDIA_ERROR_TIMED_OUT");
        mediaErrorNames.put(Integer.valueOf(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START), "MEDIA_INFO_VIDEO_RENDERING_START");
        mediaErrorNames.put(Integer.valueOf(MediaPlayer.MEDIA_ERROR_SERVER_DIED), "MEDIA_ERROR_SERVER_DIED");
        mediaErrorNames.put(1, "MEDIA_ERROR_UNKNOWN");
        mediaErrorNames.put(1, "MEDIA_INFO_UNKNOWN");
        mediaErrorNames.put(Integer.valueOf(MediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING), "MEDIA_INFO_VIDEO_TRACK_LAGGING");
        mediaErrorNames.put(Integer.valueOf(MediaPlayer.MEDIA_INFO_BUFFERING_START), "MEDIA_INFO_BUFFERING_START");
        mediaErrorNames.put(Integer.valueOf(MediaPlayer.MEDIA_INFO_BUFFERING_END), "MEDIA_INFO_BUFFERING_END");
        mediaErrorNames.put(Integer.valueOf(MediaPlayer.MEDIA_INFO_BAD_INTERLEAVING), "MEDIA_INFO_BAD_INTERLEAVING");
        mediaErrorNames.put(Integer.valueOf(MediaPlayer.MEDIA_INFO_NOT_SEEKABLE), "MEDIA_INFO_NOT_SEEKABLE");
        mediaErrorNames.put(Integer.valueOf(MediaPlayer.MEDIA_INFO_METADATA_UPDATE), "MEDIA_INFO_METADATA_UPDATE");
        mediaErrorNames.put(Integer.valueOf(MediaPlayer.MEDIA_INFO_UNSUPPORTED_SUBTITLE), "MEDIA_INFO_UNSUPPORTED_SUBTITLE");
        mediaErrorNames.put(Integer.valueOf(MediaPlayer.MEDIA_INFO_SUBTITLE_TIMED_OUT), "MEDIA_INFO_SUBTITLE_TIMED_OUT");
    }
}
