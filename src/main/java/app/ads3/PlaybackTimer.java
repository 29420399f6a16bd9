/*
 * Holds the timing state for polling timestamps from one AudioTrack; setState chooses the timeout
 * for each state.
 */
package app.ads3;

import android.media.AudioTrack;

public final class PlaybackTimer {

    public final AudioTrackTimestamps track;

    public long timeoutMicros;

    public long startNanos;

    public long lastTimeMicros;

    public long pauseDuration;

    public int state;

    /**
     * Creates a timestamp poller for the given audio track.
     *
     * @param audioTrack The audio track that provides timestamps.
     */
    public PlaybackTimer(AudioTrack audioTrack) {
        int flag = DisplayUtil.flag;

        track = new AudioTrackTimestamps(audioTrack);

        setState(0);
    }

    public final void setState(int state) {
        this.state = state;
        switch (state) {
            // State 0 restarts polling: startNanos takes System.nanoTime divided by 1000,
            // pauseDuration becomes -1 and lastTimeMicros becomes 0.
            case 0:

                lastTimeMicros = 0;
                pauseDuration = -1;
                startNanos = System.nanoTime() / 1000;
                timeoutMicros = 10 * 1000;
                break;
            case 1:

                timeoutMicros = 10 * 1000;
                break;
            case 2:
            case 3:

                // States 2 and 3 wait 10,000,000 units, a thousand times as long as states 0 and
                // 1; any other state waits 500,000.
                timeoutMicros = 10 * 1000 * 1000;
                break;
            default:

                timeoutMicros = 500 * 1000;
                break;
        }
    }
}
