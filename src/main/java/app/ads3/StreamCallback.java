/*
 * An audio track stream callback that calls the output owner's wakeup listener when the track asks
 * for data or is torn down. Both events are ignored unless they come from the track the holder's
 * output currently uses, and that output is active with a listener set.
 */
package app.ads3;

import android.media.AudioTrack;

public final class StreamCallback extends AudioTrack.StreamEventCallback {
    public final StreamCallbackHolder holder;

    public final void onDataRequest(AudioTrack track, int sizeInFrames) {
        // A callback from any other track returns here and wakes nothing.
        if (!track.equals(holder.output.audioTrack)) {
            return;
        }
        AudioOutput output = holder.output;
        OutputListener listener = output.listener;
        if (listener != null && output.active) {
            // The wakeup listener may be unset, and then the event has no effect.
            WakeupListener wakeupListener = listener.owner.wakeupListener;
            if (wakeupListener != null) {
                wakeupListener.onWakeup();
            }
        }
    }

    public final void onTearDown(AudioTrack track) {
        // Teardown uses the same track and active checks as a data request.
        if (!track.equals(holder.output.audioTrack)) {
            return;
        }
        AudioOutput output = holder.output;
        OutputListener listener = output.listener;
        if (listener != null && output.active) {
            WakeupListener wakeupListener = listener.owner.wakeupListener;
            if (wakeupListener != null) {
                wakeupListener.onWakeup();
            }
        }
    }

    public StreamCallback(StreamCallbackHolder holder) {
        super();
        this.holder = holder;
    }
}
