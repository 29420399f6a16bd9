/*
 * Flushes and then releases an AudioTrack on its own thread, and opens the player's gate once that
 * work ends.
 */
package app.ads3;

import android.media.AudioTrack;

/**
 * Thread that will call flush() then release() on an AudioTrack.
 */
public final class AudioTrackReleaser extends Thread {

    public final Player player;
    public final AudioTrack track;

    public AudioTrackReleaser(Player player, AudioTrack track) {
        this.player = player;
        this.track = track;
    }

    @Override
    public final void run() {
        try {
            track.flush();
            track.release();
        } finally {
            // Opening in finally means the gate opens even if flush or release throws, so anything
            // waiting on it is not left blocked.
            player.gate.open();
        }
    }
}
