/*
 * Pairs an AudioTrack with one AudioTimestamp allocated up front, plus public frame-position and
 * nano-time fields that callers update.
 */
package app.ads3;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTrackTimestamps {
    public final AudioTrack track;
    public final AudioTimestamp timestamp;
    public long lastFramePosition;
    public long framePosition;
    public long nanoTime;

    public AudioTrackTimestamps(AudioTrack track) {
        this.track = track;
        timestamp = new AudioTimestamp();
    }
}
