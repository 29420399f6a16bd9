/*
 * Builds a frame layout that wraps one of two video player views in an inner container. Global
 * flags decide whether cover, error-label and poster views are added, and player activity is
 * forwarded to the ad web view as onVideoEvent maps. The constructor picks the player from
 * vopVersion and registers this view as its listener. Window focus and visibility changes start or
 * stop a PeriodicPoster on the main handler with a 250 ms delay, and each stop copies
 * savedPosition into lastPosition. keepScreenAwake and releaseScreenAwake pair up so the
 * keep-screen-on flag is cleared only when this view added it.
 */
package app.ads3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ads.client.AdsServices;
import app.ads3.Preconditions;
import java.util.HashMap;

import javax.annotation.ParametersAreNonnullByDefault;

import app.ads2.AdsLog;
import app.ads2.MainThread;
import app.log.LogBuilder;

/**
 * Hosts a video player together with its container and reports the player's events.
 */
@ParametersAreNonnullByDefault
public final class VideoPlayerView extends FrameLayout implements AdCallback {
    public final ImageView posterView;
    public final VideoTextureView playerImpl;
    /**
     * Fallback id for events, used by sendEvent only when playerImpl is null. Otherwise the
     * player's sessionId decides whether a playerId key is sent, even when that id is null.
     */
    public final Integer playerId;
    public final FrameLayout container; // Holds the player and the poster ImageView
    /**
     * Restarted by clearing cancelled, removing any queued copy and posting it 250 ms later on the
     * main handler; stopped through cancel.
     */
    public final PeriodicPoster progressPoller;
    /**
     * Read once from the LOAD_TIMEOUT flag when the view is built.
     */
    public final long loadTimeoutMs;

    /**
     * Set by keepScreenAwake, whether or not it could reach the window.
     */
    public boolean initialized;
    /**
     * keepScreenOn is true only while this view has added FLAG_KEEP_SCREEN_ON. hadScreenOnFlag
     * records whether the window already had the flag, so release does not clear a flag set
     * elsewhere.
     */
    public boolean keepScreenOn, hadScreenOnFlag;
    /**
     * savedPosition holds the last getBitrate value sent as a timeupdate. lastPosition receives a
     * copy each time polling stops, and canplaythrough is sent only while lastPosition is 0.
     */
    public long lastPosition, savedPosition;

    /**
     * showPoster displays frameBitmap only while this is true; updateBitmapSize clears it whenever
     * it creates a new bitmap.
     */
    public boolean posterPending;
    public Bitmap frameBitmap;
    /** Set once a frame of the player was grabbed into frameBitmap. */
    public boolean frameGrabbed;

    public String sourceUri;
    public String[] extraOptions;

    /**
     * Transparent layer laid over the player, but only when the KEEP_SCREEN_ON flag is on.
     */
    public final View coverView;
    public final AdWebView eventSink;
    public final CsiTicker analytics;

    /**
     * Taken from the SPINNER_ENABLED flag; it gates updateBitmapSize and is logged as
     * spinner_used.
     */
    public boolean shouldResize;

    public static final int NO_ID = 0;



    /**
     * Builds the view tree in order: outer container, then the player, then the optional cover and
     * error label, so each later view sits on top. The callback must have an ad response, or
     * checkNotNull fails before any player is made.
     */
    public VideoPlayerView(Context context,
                           AdWebView callback, int vopVersion, boolean governedByRequestConfig,
                           CsiTicker analytics,
                           PlayerConfig initialConfig, Integer initialPlayerId) {
        super(context);
        this.eventSink = callback;
        this.analytics = analytics;

        this.container = new FrameLayout(context);
        // -1 by -1 is MATCH_PARENT in both directions, so the container fills this view until
        // setVideoBounds replaces its layout params.
        this.addView(container, new LayoutParams(-1,-1));

        Preconditions.checkNotNull(callback.getAdResponse());
        Object placement = callback.getAdResponse().ad;
        VersionInfo versionInfo = callback.getVersionInfo();

        final String adUnitId = callback.getAdUnitId();
        final CsiTick settings = callback.getConfig();
        VideoMetricsTracker renderer =
            new VideoMetricsTracker(context, versionInfo, adUnitId, analytics, settings);
        VideoTextureView player;

        // vopVersion 2 selects ExoPlayerView with the tracker built above. Any other value builds
        // AdMediaPlayerView with its own VideoMetricsTracker from freshly read callback values and
        // with the video options' isEnabled result.
        if (vopVersion == 2) {
            callback.getVideoOptions().getClass();
            player = new ExoPlayerView(context, initialConfig, callback, renderer, initialPlayerId, governedByRequestConfig);
        } else {
            Object lock = AdMediaPlayerView.mediaErrorNames;
            boolean optionEnabled = callback.getVideoOptions().isEnabled();
            VersionInfo fallbackVersionInfo = callback.getVersionInfo();
            String fallbackAdUnitId = callback.getAdUnitId();
            CsiTick fallbackSettings = callback.getConfig();
            VideoMetricsTracker fallbackRenderer =
                new VideoMetricsTracker(context, fallbackVersionInfo, fallbackAdUnitId, analytics, fallbackSettings);
            player = new AdMediaPlayerView(context, callback, fallbackRenderer, initialPlayerId, governedByRequestConfig, optionEnabled);
        }
        this.playerImpl = player;
        this.playerId = initialPlayerId;

        this.coverView = new View(context);
        this.coverView.setBackgroundColor(Color.TRANSPARENT);

        // The player is added first, so it is the bottom layer of the container.
        this.container.addView(this.playerImpl, new LayoutParams(-1, -1, Gravity.CENTER));

        // The flag casts assume each flag holds the type it is cast to here; a flag of another
        // type throws ClassCastException.
        if ((Boolean) AdsServices.instance.flags.get(ClickKeys.KEEP_SCREEN_ON)) {
            this.container.addView(this.coverView, new LayoutParams(-1, -1));
            this.container.bringChildToFront(this.coverView);
        }
        // Runs after playerImpl is assigned, so showErrorMessage's null check passes and its label
        // lands above the player.
        if ((Boolean) AdsServices.instance.flags.get(ClickKeys.SHOW_ERROR)) {
            this.showErrorMessage();
        }
        this.posterView = new ImageView(context);
        this.loadTimeoutMs = (Long) AdsServices.instance.flags.get(ClickKeys.LOAD_TIMEOUT);
        this.shouldResize = (Boolean) AdsServices.instance.flags.get(ClickKeys.SPINNER_ENABLED);
        if (analytics != null) {
            // Logs "1" when shouldResize is true and "0" otherwise, and only if analytics was
            // given.
            analytics.logEvent("spinner_used", shouldResize != true ? "0" : "1");
        }
        this.progressPoller = new PeriodicPoster(this);

        // Registered last, so the player can call back only after every field is set.
        this.playerImpl.setListener(this);
    }

    public final void reportTimeUpdate() {
        if (playerImpl == null) return;

        long bitrate = this.playerImpl.getBitrate();
        // Sends only when the getBitrate value is positive and has changed since the last send.
        // For example, 12500 is sent as time "12.5" and stored, so a repeat of 12500 sends
        // nothing.
        if (savedPosition != bitrate && bitrate > 0) {
            float time = (float) bitrate / 1000f;
            // With REPORT_TIME_UPDATE on, the extra keys are filled from getBufferedPosition,
            // getDurationMillis, getPositionMillis, getBitrate and the wall clock in ms, all read
            // at send time.
            if ((Boolean) AdsServices.instance.flags.get(ClickKeys.REPORT_TIME_UPDATE)) {
                this
                    .sendEvent(
                        "timeupdate",
                        "time",
                        String.valueOf(time),
                        "totalBytes",
                        String.valueOf(this.playerImpl.getBufferedPosition()),
                        "qoeCachedBytes",
                        String.valueOf(this.playerImpl.getDurationMillis()),
                        "qoeLoadedBytes",
                        String.valueOf(this.playerImpl.getPositionMillis()),
                        "droppedFrames",
                        String
                            .valueOf(this.playerImpl.getBitrate()),
                        "reportTime",
                        String.valueOf(System.currentTimeMillis()));
            } else {
                sendEvent("timeupdate", "time", String.valueOf(time));
            }
            savedPosition = bitrate;
        }
    }

    /** Sets the area the video occupies in the screen. */
    public final void setVideoBounds(int left, int top, int width, int height) {
        if (AdsLog.isLoggable()) {
            AdsLog.logMessage(
                LogBuilder.create(
                    "Set video bounds to x:", left, "", top, "")
                    .append(width)
                    .append("").append(height)
                    .toString());
        }
        // A zero width or height leaves the layout untouched. Otherwise the container gets that
        // size, offset by left and top: (10, 20, 320, 180) gives a 320 by 180 box at 10, 20.
        if (width != 0 && height != 0) {
            FrameLayout.LayoutParams container =
                new FrameLayout.LayoutParams(width, height);
            container.setMargins(left, top, 0, 0);
            this.container.setLayoutParams(container);
            this.requestLayout();
        }
    }

    /** Shows the captured frame as a poster if one is pending, then stops progress polling. */
    public final void showPoster() {
        // The parent check keeps the poster from being added twice, since adding a view that
        // already has a parent throws IllegalStateException.
        if (posterPending && frameBitmap != null && posterView.getParent() == null) {
            posterView.setImageBitmap(frameBitmap);
            posterView.invalidate();
            this.container.addView(
                posterView,
                new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            this.container.bringChildToFront(posterView);
        }
        // Polling stops and lastPosition takes savedPosition whether or not a poster was shown;
        // then DispatchRunnable5 is queued on the main thread.
        this.progressPoller.cancel();
        this.lastPosition = this.savedPosition;
        MainThread.handler.post(
            new DispatchRunnable5(0, this));
    }

    /** Sends a video event; extras are read as alternating keys and values. */
    public final void sendEvent(String eventName, String... extras) {
        final HashMap<String, String> onVideoEvent = new HashMap<>();
        Integer playerID = this.playerId;
        if (this.playerImpl != null) {
            playerID = this.playerImpl.sessionId;
        }
        // A null id leaves out the playerId key.
        if (playerID != null) {
            onVideoEvent.put("playerId", playerID.toString());
        }
        onVideoEvent.put("event", eventName);
        String previousName = null;

        // Extras pair up as key then value, and a trailing key with no value is dropped. They are
        // put after event, so a repeated key, or an extra named event or playerId, overwrites the
        // earlier value.
        for (String extra : extras) {
            if (previousName == null) {
                previousName = extra;
            } else {
                onVideoEvent.put(previousName, extra);
                previousName = null;
            }
        }
        this.eventSink.sendEvent("onVideoEvent", onVideoEvent);
    }

    /**
     * Updates the size of the bitmap used for the poster frame.
     *
     * <p>Only runs when resizing is enabled. The dimensions are divided by the configured scale and
     * the {@link #frameBitmap} is recreated when its size differs, marking the poster as not pending.
     *
     * @param width The full video width.
     * @param height The full video height.
     */
    public final void updateBitmapSize(int width, int height) {
        // With BITMAP_SCALE 4, 1920 by 1080 gives 480 by 270, and 2 by 2 gives 0 by 0, which is
        // raised to 1 by 1. A scale of 0 throws ArithmeticException.
        if (shouldResize) {
            // Calculate new width and height by dividing by BITMAP_SCALE,
            // ensuring the dimensions do not go below 1.
            int newWidth = Math.max(width / ((Integer) AdsServices.instance.flags.get(ClickKeys.BITMAP_SCALE)).intValue(), 1);
            int newHeight = Math.max(height / ((Integer) AdsServices.instance.flags.get(ClickKeys.BITMAP_SCALE)).intValue(), 1);

            // Check if a re-creation of the bitmap is necessary.
            if (frameBitmap == null
                || frameBitmap.getWidth() != newWidth
                || frameBitmap.getHeight() != newHeight) {

                // Recreate the bitmap with the new calculated dimensions.
                frameBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);

                // Reset poster pending status as the bitmap size has changed.
                posterPending = false;
            }
        }
    }

    public final void onVideoEnded() {
        // Polling is stopped only under POLL_WHILE_PLAYING, the same flag under which
        // keepScreenAwake starts it.
        if ((Boolean) AdsServices.instance.flags.get(ClickKeys.POLL_WHILE_PLAYING)) {
            this.progressPoller.cancel();
        }
        this.sendEvent("ended");
        // Releases the keep-screen-on flag after ended has been sent.
        this.releaseScreenAwake();
    }

    @Override
    public final void onWindowFocusChanged(boolean restart) {
        super.onWindowFocusChanged(restart);
        PeriodicPoster poster = this.progressPoller;
        // restart is true when the window gains focus, which restarts polling. Losing focus stops
        // polling and copies savedPosition into lastPosition.
        if (restart) {
            poster.cancelled = false;
            final Handler mainHandler = MainThread.handler;
            // Removing before posting keeps at most one queued copy of the poster.
            mainHandler.removeCallbacks(poster);
            mainHandler.postDelayed(poster, 250L);
        } else {
            poster.cancel();
            this.lastPosition = this.savedPosition;
        }
        // FocusChangeRunnable receives the focus state on the main thread after polling has been
        // adjusted.
        MainThread.handler.post(new FocusChangeRunnable(this, restart));
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // 0 is View.VISIBLE; any other visibility stops polling the same way as losing focus.
        final boolean firstScreen2 = visibility == 0;
        if (firstScreen2) {
            final PeriodicPoster secondScreenView = this.progressPoller;
            secondScreenView.cancelled = false;
            final Handler mainHandler = MainThread.handler;
            mainHandler.removeCallbacks(secondScreenView);
            mainHandler.postDelayed(secondScreenView, 250L);
        } else {
            this.progressPoller.cancel();
            this.lastPosition = this.savedPosition;
        }
        MainThread.handler.post(
            new VisibilityChangeTask(this, firstScreen2));
    }

    /** Keeps the screen on while the video plays, remembering whether the flag was already set. */
    public final void keepScreenAwake() {
        if ((Boolean) AdsServices.instance.flags.get(ClickKeys.POLL_WHILE_PLAYING)) {
            this.progressPoller.cancelled = false;
            final Handler mainHandler = MainThread.handler;
            mainHandler.removeCallbacks(this.progressPoller);
            mainHandler.postDelayed(this.progressPoller, 250L);
        }
        // Skipped when there is no activity or when this view already set the flag. If the window
        // already had the flag, it is neither added nor marked as owned.
        if (this.eventSink.getActivity() != null && !this.keepScreenOn) {
            this.hadScreenOnFlag =
                (this.eventSink.getActivity().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    != 0;
            if (!this.hadScreenOnFlag) {
                this.eventSink.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                this.keepScreenOn = true;
            }
        }
        // Set even when no activity was available.
        this.initialized = true;
    }

    public final void reportCanPlayThrough() {
        if (this.playerImpl == null) {
            return;
        }
        // Sends only while lastPosition is 0, meaning no polling stop has yet copied a non-zero
        // savedPosition. The duration is getBufferCount divided by 1000, so 30500 gives "30.5";
        // the other two keys take getPlaybackState and getFrameCount.
        if (this.lastPosition == 0) {
            int cachedPosition = this.playerImpl.getBufferCount();
            int videoWidth = this.playerImpl.getPlaybackState();
            int videoHeight = this.playerImpl.getFrameCount();
            this
                .sendEvent(
                    "canplaythrough",
                    "duration",
                    String.valueOf(((float) cachedPosition) / 1000.0f),
                    "videoWidth",
                    String.valueOf(videoWidth),
                    "videoHeight",
                    String.valueOf(videoHeight));
        }
    }

    @Override
    public final void finalize() throws Throwable {
        try {
            // Stops polling and hands the player to DispatchRunnable4 on the inline executor;
            // super.finalize runs in finally even if these steps throw.
            this.progressPoller.cancel();
            if (this.playerImpl != null) {
                ThreadPools.inlineExecutor.execute(
                    new DispatchRunnable4(0, this.playerImpl));
            }
        } finally {
            super.finalize();
        }
    }

    /** Clears the keep-screen-on flag if this view set it. */
    public final void releaseScreenAwake() {
        if (eventSink.getActivity() == null) {
            return;
        }
        // Clears the flag only when this view added it, leaving a flag set by others in place.
        if (keepScreenOn && !hadScreenOnFlag) {
            eventSink.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            keepScreenOn = false;
        }
    }

    /**
     * Returns early if there is no player. Otherwise it adds a red-on-yellow label showing the
     * player's title, centred and brought above the other children.
     */
    public final void showErrorMessage() {
        final View view = this.playerImpl;
        if (view == null) {
            return;
        }
        final Context ctx = view.getContext();
        final TextView comp2 = new TextView(ctx);
        comp2.setText("".concat(this.playerImpl.getTitle()));
        comp2.setTextColor(Color.RED);
        comp2.setBackgroundColor(Color.YELLOW);
        this.container.addView(
            comp2,
            new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        this.container.bringChildToFront(comp2);
    }
}
