/*
 * Tracks how far an AudioTrack has played, as a frame count built from its playback head position.
 * configure must run first: it binds the track, derives the buffer duration and passthrough flags,
 * and resets the position state. Before that, getPositionUs throws NullPointerException.
 * getPositionUs widens the 32-bit head position to a long, counts wraparounds, and applies a
 * passthrough offset and a stall guard. hasPendingData compares a caller's position against that
 * result. The value -9223372036854775807L marks fields such as startTimeUs and stallStartMs as
 * unset.
 */
package app.ads3;

import android.media.AudioTrack;
import android.os.SystemClock;

import java.lang.reflect.Method;

public final class AudioPlaybackTracker {
    public final BaseBuilder holder;
    public AudioTrack audioTrack;
    public PlaybackTimer timestampPoller;

    public int sampleRate;
    public boolean isPassthrough;
    public boolean needsPassthroughWorkaround;
    public int bytesPerFrame;
    public int bufferSize;
    public long bufferDurationUs;

    /**
     * These three fields together turn the unsigned 32-bit head position into a long that keeps
     * growing past 32 bits, and configure zeroes all three.
     */
    public long lastRawPosition;
    public long wrapCount;
    public long positionOffset;

    public boolean needsRefresh;
    public long startTimeUs;
    public long durationUs;
    public long basePositionUs;

    public long stallStartMs;
    public long lastPauseTime;
    public long lastStallTime;
    public int channelCount;
    public int channelMask;

    public long headOffset;
    public long lastWriteUs;
    public float playbackRate;
    public boolean hasTimestamp;
    public boolean latencyChecked;
    public long latencyUs;
    public long lastLatencySampleMs;
    public long lastTimestampSampleMs;
    public long stopTimestampUs;
    public Method getLatencyMethod;
    public final long[] playheadOffsets;

    public AudioPlaybackTracker(BaseBuilder taskHolder) {
        this.holder = taskHolder;
        int sdkInt = DisplayUtil.sdkInt;
        try {
            // The method is looked up reflectively; if it is absent, the exception is swallowed
            // and getLatencyMethod stays null.
            getLatencyMethod = AudioTrack.class.getMethod("getLatency", null);
        } catch (NoSuchMethodException e) {
        }
        this.playheadOffsets = new long[10];
    }

    public final void configure(AudioTrack audioTrack, boolean passthrough, int encoding, int bytesPerFrame, int bufferSize) {
        this.audioTrack = audioTrack;
        this.bytesPerFrame = bytesPerFrame;
        this.bufferSize = bufferSize;
        this.timestampPoller = new PlaybackTimer(audioTrack);
        this.sampleRate = audioTrack.getSampleRate();
        // This is set only for passthrough output with encoding 5 or 6 on SDK versions below 23,
        // and getPositionUs then adds positionOffset to the head position.
        this.needsPassthroughWorkaround = passthrough && DisplayUtil.sdkInt < 23 &&
                (encoding == 5 || encoding == 6);
        this.isPassthrough = DisplayUtil.isPassthroughEncoding(encoding);
        // Frames in the buffer are converted to microseconds: 17640 bytes at 4 bytes per frame is
        // 4410 frames, and 4410 * 1000000 / 44100 gives 100000. Integer division truncates both
        // steps, and passthrough buffers get the unset marker instead.
        this.bufferDurationUs = this.isPassthrough ? -9223372036854775807L : ((bufferSize / bytesPerFrame) * 1000000L) / this.sampleRate;
        this.lastRawPosition = 0;
        this.wrapCount = 0;
        this.positionOffset = 0;
        this.needsRefresh = false;
        this.startTimeUs = -9223372036854775807L;
        this.stallStartMs = -9223372036854775807L;
        this.headOffset = 0;
        this.lastWriteUs = 0;
        this.playbackRate = 1.0f;
    }

    /**
     * Returns true when positionUs is ahead of the tracked position; otherwise it is true only in
     * the passthrough workaround case, where the track is paused and still reports position 0.
     */
    public final boolean hasPendingData(long positionUs) {
        if (positionUs <= getPositionUs()) {
            return this.needsPassthroughWorkaround &&
                    audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PAUSED &&
                    getPositionUs() == 0;
        }
        return true;
    }

    public final long getPositionUs() {
        long positionUs;
        long positionUs2;
        AudioTrack audioTrack = this.audioTrack;
        // Throws NullPointerException when configure has not supplied a track.
        audioTrack.getClass();
        // Once startTimeUs is set, position is extrapolated from the realtime clock: elapsed
        // microseconds times sampleRate over 1000000 gives frames, which are added to
        // basePositionUs and capped at durationUs.
        if (startTimeUs != -9223372036854775807L) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            positionUs2 = Math.min(durationUs,
                    (elapsedRealtime * 1000L - startTimeUs) * sampleRate / 1000000L + basePositionUs);
        } else {
            int playState = audioTrack.getPlayState();
            if (playState == AudioTrack.PLAYSTATE_STOPPED) {
                positionUs = 0;
                positionUs2 = positionUs;
            } else {
                // Masking reads the int head position as unsigned, so -1 becomes 4294967295 rather
                // than a negative count.
                long playbackHeadPosition = 0xFFFFFFFFL & audioTrack.getPlaybackHeadPosition();
                if (this.needsPassthroughWorkaround) {
                    // A paused track reporting 0 has reset its head, so the last raw value becomes
                    // the offset added from then on.
                    if (playState == AudioTrack.PLAYSTATE_PAUSED && playbackHeadPosition == 0) {
                        this.positionOffset = this.lastRawPosition;
                    }
                    positionUs2 = playbackHeadPosition + this.positionOffset;
                } else {
                    positionUs2 = playbackHeadPosition;
                }
                // On SDK 29 and below, a zero reading while playing after nonzero progress is
                // treated as a stall. The first such call records stallStartMs, and the stored
                // lastRawPosition is returned unchanged without updating the wrap state. Any other
                // reading clears stallStartMs.
                if (DisplayUtil.sdkInt <= 29) {
                    if (positionUs2 == 0 && this.lastRawPosition > 0 && playState == AudioTrack.PLAYSTATE_PLAYING) {
                        if (this.stallStartMs == -9223372036854775807L) {
                            this.stallStartMs = SystemClock.elapsedRealtime();
                        }
                        return this.lastRawPosition;
                    } else {
                        this.stallStartMs = -9223372036854775807L;
                    }
                }
                // A drop below the previous raw value counts as one 32-bit wrap: previous
                // 4294967290 and new 5 raise wrapCount to 1, giving 5 + 4294967296 = 4294967301.
                if (this.lastRawPosition > positionUs2) {
                    this.wrapCount++;
                }
                this.lastRawPosition = positionUs2;
                positionUs2 += this.wrapCount << 32;
            }
            return positionUs2;
        }
        return positionUs2;
    }
}
