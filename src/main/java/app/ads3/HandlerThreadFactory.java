/*
 * Holds a track type for two roles. As a supplier, get returns a new, unstarted HandlerThread
 * named from a fixed prefix plus the described track type. The caller must start that thread. As a
 * listener, accept passes the track type to onSeek of the PlayerEvents it receives.
 */
package app.ads3;

import android.os.HandlerThread;

public final class HandlerThreadFactory implements Listener2, ValueSupplier6 {
    public final int trackType;

    public HandlerThreadFactory(IntHolder holder) {
        this.trackType = holder.value;
    }

    @Override
    public Object get() {
        int trackType = this.trackType;
        return new HandlerThread(CodecAdapter.describeTrackType(trackType, "ExoPlayer:MediaCodecQueueingThread:"));
    }

    public HandlerThreadFactory(int trackType) {
        this.trackType = trackType;
    }

    public HandlerThreadFactory(PlaybackComponent component, int trackType) {
        this.trackType = trackType;
    }

    @Override
    public void accept(Object obj) {
        int i = this.trackType;
        ((PlayerEvents) obj).onSeek(i);
    }
}
