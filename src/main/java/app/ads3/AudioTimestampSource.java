package app.ads3;

import android.media.AudioTrack;

/**
 * The timestamps of an {@link AudioTrack}. This base reads none: updateTimestamp reports no new
 * timestamp, so the timestamp getters, which a subclass that reads them overrides, are never
 * reached.
 */
public abstract class AudioTimestampSource {
    public AudioTrack audioTrack;

    /** Starts over on the given track. */
    public void reset(AudioTrack audioTrack, boolean audioTimestampPollerDisabled) {
        this.audioTrack = audioTrack;
    }

    public boolean updateTimestamp() {
        return false;
    }

    public long getTimestampNanoTime() {
        throw new UnsupportedOperationException();
    }

    public long getPositionUs() {
        throw new UnsupportedOperationException();
    }
}
