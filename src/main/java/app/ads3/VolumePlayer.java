package app.ads3;

import android.content.Context;
import android.media.MediaDataSource;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.SystemClock;
import android.view.Surface;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * STAND-IN for the ad SDK's ExoPlayer-based video player, a device-level media engine that is not
 * rebuilt here: it plays the ad's video through the platform MediaPlayer (the first uri, or the
 * bytes a stream cache holds) and reports to its PlayerCallbacks as the SDK's player does: states
 * 1 idle, 2 buffering, 3 ready, 4 ended. Byte counts are given in percent of the stream, as the
 * platform player reports its buffering: 100 in all, the buffered part so far.
 */
public class VolumePlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnVideoSizeChangedListener,
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnInfoListener {
    /** The largest buffer and chunk sizes the players were told of, reported with precache progress. */
    public static final AtomicInteger maxBuffer = new AtomicInteger();
    public static final AtomicInteger maxChunk = new AtomicInteger();

    public final Context context;
    public final PlayerConfig config;
    public final WeakReference<ViewHost> host;
    public MediaPlayer mediaPlayer;
    public PlayerCallbacks listener;
    public int state = 1;
    public boolean released;
    public boolean prepared;
    public boolean playWhenReady;
    public boolean codecActive = true;
    public int bufferPercent;
    public long loadStartMs = -1;
    public int bufferForPlaybackMs;
    public int bufferAfterRebufferMs;
    public int minBufferMs;
    public int maxBufferMs;

    public VolumePlayer(Context context, PlayerConfig config, ViewHost host) {
        this.context = context;
        this.config = config;
        this.host = new WeakReference<>(host);
    }

    public final void setListener(PlayerCallbacks listener) {
        this.listener = listener;
    }

    public final void load(Uri[] uris, String userAgent) {
        load(uris, userAgent, null, false);
    }

    /** Loads the first uri; with a buffer, its bytes are played instead of the network. */
    public final void load(Uri[] uris, String userAgent, ByteBuffer buffer, boolean complete) {
        if (this.released || uris == null || uris.length == 0) {
            return;
        }
        releaseMediaPlayer();
        MediaPlayer player = new MediaPlayer();
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        player.setOnVideoSizeChangedListener(this);
        player.setOnBufferingUpdateListener(this);
        player.setOnInfoListener(this);
        this.mediaPlayer = player;
        this.loadStartMs = SystemClock.elapsedRealtime();
        try {
            if (buffer != null) {
                player.setDataSource(new BufferSource(buffer.duplicate()));
                this.bufferPercent = 100;
            } else {
                HashMap<String, String> headers = new HashMap<>();
                if (userAgent != null) {
                    headers.put("User-Agent", userAgent);
                }
                player.setDataSource(this.context, uris[0], headers);
            }
            setState(2);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            PlayerCallbacks callbacks = this.listener;
            if (callbacks != null) {
                callbacks.onError("onLoadError", e);
            }
        }
    }

    /** True until release: a released player cannot be played again. */
    public final boolean isPrepared() {
        return !this.released;
    }

    public final int getState() {
        return this.state;
    }

    public final void setPendingPlay(boolean play) {
        this.playWhenReady = play;
        MediaPlayer player = this.mediaPlayer;
        if (player == null || !this.prepared) {
            return;
        }
        if (play) {
            player.start();
        } else if (player.isPlaying()) {
            player.pause();
        }
    }

    public final void setCodecActive(boolean active) {
        this.codecActive = active;
    }

    public final void setSurface(Surface surface, boolean blocking) throws IOException {
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            player.setSurface(surface);
        }
    }

    public final void setVolume(float volume) throws IOException {
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            player.setVolume(volume, volume);
        }
    }

    public final void seek(long positionMs) {
        MediaPlayer player = this.mediaPlayer;
        if (player != null && this.prepared) {
            player.seekTo((int) positionMs);
        }
    }

    public final void stop() {
        MediaPlayer player = this.mediaPlayer;
        if (player != null && this.prepared) {
            player.stop();
            this.prepared = false;
        }
        setState(1);
    }

    public final void release() {
        this.released = true;
        this.listener = null;
        releaseMediaPlayer();
    }

    public final void releaseMediaPlayer() {
        MediaPlayer player = this.mediaPlayer;
        this.mediaPlayer = null;
        this.prepared = false;
        if (player != null) {
            player.release();
        }
    }

    /** The duration in milliseconds, 0 until it is known. */
    public final long getBufferCount() {
        return getDuration() < 0 ? 0 : getDuration();
    }

    /** The playing position in milliseconds. */
    public final long getBitrate() {
        return getPosition() < 0 ? 0 : getPosition();
    }

    public final long getPosition() {
        MediaPlayer player = this.mediaPlayer;
        return player != null && this.prepared ? player.getCurrentPosition() : -1;
    }

    public final int getDuration() {
        MediaPlayer player = this.mediaPlayer;
        return player != null && this.prepared ? player.getDuration() : -1;
    }

    public final long getBufferedPosition() {
        int duration = getDuration();
        return duration < 0 ? -1 : (long) duration * this.bufferPercent / 100;
    }

    public final long getTotalBytes() {
        return this.prepared ? 100 : -1;
    }

    public final long getBufferedBytes() {
        return this.bufferPercent;
    }

    public final long getCachedBytes() {
        return this.bufferPercent;
    }

    public final long getElapsed() {
        return this.loadStartMs < 0 ? -1 : SystemClock.elapsedRealtime() - this.loadStartMs;
    }

    public final long getRangeStart() {
        return 0;
    }

    public final long getRangeEnd() {
        return this.bufferPercent;
    }

    public final void setVolumeLevel(int level) {
        try {
            setVolume(level / 100.0f);
        } catch (IOException e) {
            AdLog.warnWithThrowable("", e);
        }
    }

    public final void setMuted(int muted) {
        try {
            setVolume(muted != 0 ? 0.0f : 1.0f);
        } catch (IOException e) {
            AdLog.warnWithThrowable("", e);
        }
    }

    public final void setLooping(int looping) {
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            player.setLooping(looping != 0);
        }
    }

    /** The speed in percent of normal speed. */
    public final void setSpeed(int percent) {
        MediaPlayer player = this.mediaPlayer;
        if (player != null && this.prepared && percent > 0) {
            player.setPlaybackParams(new PlaybackParams().setSpeed(percent / 100.0f));
        }
    }

    /** The platform player has no brightness control; the value is kept for nothing else. */
    public final void setBrightness(int brightness) {
    }

    /** The buffering limits the SDK's player is given, kept as set. */
    public final void onFrame(int ms) {
        this.minBufferMs = ms;
    }

    public final void onStage(int ms) {
        this.maxBufferMs = ms;
        raiseTo(maxBuffer, ms);
    }

    public final void onSize(int ms) {
        this.bufferForPlaybackMs = ms;
        raiseTo(maxChunk, ms);
    }

    private static void raiseTo(AtomicInteger max, int value) {
        int current;
        while ((current = max.get()) < value && !max.compareAndSet(current, value)) {
        }
    }

    public final void onEnd(int ms) {
        this.bufferAfterRebufferMs = ms;
    }

    public final void setState(int newState) {
        if (this.state != newState) {
            this.state = newState;
            PlayerCallbacks callbacks = this.listener;
            if (callbacks != null) {
                callbacks.onPlaybackState(newState);
            }
        }
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        this.prepared = true;
        setState(3);
        if (this.playWhenReady) {
            player.start();
        }
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        setState(4);
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        PlayerCallbacks callbacks = this.listener;
        if (callbacks != null) {
            callbacks.onError("onPlayerError", new IOException("MediaPlayer error " + what + ":" + extra));
        }
        return true;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer player, int width, int height) {
        PlayerCallbacks callbacks = this.listener;
        if (callbacks != null) {
            callbacks.onSizeChanged(width, height);
        }
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer player, int percent) {
        this.bufferPercent = percent;
        PlayerCallbacks callbacks = this.listener;
        if (callbacks != null) {
            callbacks.onBufferedPosition(getBufferedPosition(), percent < 100);
        }
    }

    @Override
    public final boolean onInfo(MediaPlayer player, int what, int extra) {
        PlayerCallbacks callbacks = this.listener;
        if (callbacks == null) {
            return false;
        }
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            callbacks.onRenderedFirstFrame();
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            setState(2);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            setState(3);
        }
        return false;
    }

    /** The bytes a stream cache holds, given to the platform player as its source. */
    public static final class BufferSource extends MediaDataSource {
        public final ByteBuffer buffer;

        public BufferSource(ByteBuffer buffer) {
            this.buffer = buffer;
        }

        @Override
        public int readAt(long position, byte[] out, int offset, int size) {
            int limit = this.buffer.limit();
            if (position >= limit) {
                return -1;
            }
            int count = (int) Math.min(size, limit - position);
            for (int i = 0; i < count; i++) {
                out[offset + i] = this.buffer.get((int) position + i);
            }
            return count;
        }

        @Override
        public long getSize() {
            return this.buffer.limit();
        }

        @Override
        public void close() {
        }
    }
}
