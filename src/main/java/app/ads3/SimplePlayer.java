package app.ads3;

import android.os.Handler;
import android.view.Surface;

/**
 * STAND-IN for the media player engine the ad SDK bundles (the player behind DelegatingSource and
 * VideoSurfaceListener), a device-level piece that is not rebuilt here: it keeps the state its
 * callers set and read (play-when-ready, playback state, surface and size, volume) and hands its
 * PlayerController the events, but decodes and renders nothing. Ad video plays through
 * VolumePlayer, the stand-in the video views use.
 */
public final class SimplePlayer implements ConfigSnapshot3 {
    public final DelegatingSource wrapper;
    public final Clock clock;
    public final PlayerController controller;
    public final ListenerSet listeners;
    public final VideoSurfaceListener componentListener;
    public final AudioFocusManager audioFocusManager;
    public PlaybackState playbackInfo = PlaybackState.createInitial(null);
    public Surface surface;
    public int surfaceWidth;
    public int surfaceHeight;
    public float baseVolume = 1.0f;
    public float volume = 1.0f;
    public boolean playWhenReady;
    /** 1 idle, 2 buffering, 3 ready, 4 ended. */
    public int playbackState = 1;
    public boolean closed;

    public SimplePlayer(SourceBuilder builder, DelegatingSource wrapper) {
        this.wrapper = wrapper;
        this.clock = builder.clock;
        this.controller = new PlayerController(builder.clock);
        this.listeners = new ListenerSet(builder.looper, builder.clock, Dispatchers.DEFAULT);
        this.componentListener = new VideoSurfaceListener(this);
        this.audioFocusManager = new AudioFocusManager(builder.context, new Handler(builder.looper), this.componentListener);
        this.controller.prepare(wrapper, builder.looper);
    }

    public final void verifyApplicationThread() {
    }

    public final int getPlaybackState() {
        return this.playbackState;
    }

    public final boolean getPlayWhenReady() {
        return this.playWhenReady;
    }

    public final boolean isPlaying() {
        return this.playbackState == 3 && this.playWhenReady;
    }

    public final void setSurface(Surface surface) {
        this.surface = surface;
    }

    public final void setSize(int width, int height) {
        this.surfaceWidth = width;
        this.surfaceHeight = height;
    }

    /** A message to the renderers of one track type; only the audio volume (type 1, message 2) is kept. */
    public final void setVolume(int trackType, int messageType, Object payload) {
        if (trackType == 1 && messageType == 2) {
            this.volume = (Float) payload;
        }
    }

    /** Audio focus decides whether the player may play: a command of -1 stops it. */
    public final void applyFocusState(int command, int reason, boolean playWhenReady) {
        this.playWhenReady = playWhenReady && command != -1;
        this.controller.notifyPlayWhenReady(this.playWhenReady);
    }

    public final void resetInternal() {
        this.playWhenReady = false;
        this.playbackState = 1;
    }

    @Override
    public final int getCapacity() {
        return 0;
    }

    @Override
    public final int getCount() {
        return 0;
    }

    @Override
    public final long getDeadline() {
        return 0L;
    }

    @Override
    public final int getIndex() {
        return this.playbackState;
    }

    @Override
    public final int getLimit() {
        return -1;
    }

    @Override
    public final int getRetries() {
        return 0;
    }

    @Override
    public final int getPriority() {
        return -1;
    }

    @Override
    public final long getInterval() {
        return 0L;
    }

    @Override
    public final boolean isClosed() {
        return this.closed;
    }

    @Override
    public final boolean isEnabled() {
        return this.playWhenReady;
    }

    @Override
    public final Snapshot getSnapshot() {
        return null;
    }

    @Override
    public final Timeline getSettings() {
        return Timeline.EMPTY_WINDOW;
    }

    @Override
    public final long getTimeout() {
        return 0L;
    }

    @Override
    public final void reset() {
        resetInternal();
    }

    @Override
    public final void clear() {
        resetInternal();
    }
}
