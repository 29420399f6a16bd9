/*
 * Tracks the audio focus state for a player and turns it into a volume multiplier that the player
 * applies on top of its base volume. setFocusState is the path that changes the state, and it
 * pushes a new volume to the callback only when the multiplier actually changes. The callback is
 * held as a Marker6 but is cast to VideoSurfaceListener wherever it is used.
 */
package app.ads3;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusManager {
    public final AudioManager audioManager;
    public Marker6 callback;
    public final AudioFocusListener focusChangeListener;
    public int focusState;
    public float volumeMultiplier = 1.0f;

    public AudioFocusManager(Context context, Handler handler, VideoSurfaceListener playerImpl) {
        AudioManager audioManager = (AudioManager) context.getApplicationContext().getSystemService("audio");
        // Fails with NullPointerException right away if the audio service is unavailable.
        audioManager.getClass();
        this.audioManager = audioManager;
        this.callback = playerImpl;
        this.focusChangeListener = new AudioFocusListener(this, handler);
        this.focusState = 0;
    }

    public final void abandonFocus() {
        // With no focus held (state 0) there is nothing to give up; the platform call is made only
        // below API 26, but the state is reset either way.
        if (this.focusState == 0) {
            return;
        }
        if (DisplayUtil.sdkVersion < 26) {
            this.audioManager.abandonAudioFocus(this.focusChangeListener);
        }
        setFocusState(0);
    }

    public final void setFocusState(int focusState) {
        float f;
        if (this.focusState == focusState) {
            return;
        }
        this.focusState = focusState;
        // Duck the volume while focus is lost transiently
        if (focusState == 3) {
            f = 0.2f;
        } else {
            f = 1.0f;
        }
        // All states other than 3 map to 1.0, so moving between them changes the state without
        // touching the volume.
        if (this.volumeMultiplier == f) {
            return;
        }
        this.volumeMultiplier = f;
        Marker6 callback = this.callback;
        if (callback != null) {
            app.ads3.VideoSurfaceListener listener = (app.ads3.VideoSurfaceListener) callback;
            float f2 = listener.player.baseVolume;
            // Example: a base volume of 0.8 in state 3 gives 0.8 × 0.2 = 0.16.
            listener.player.setVolume(1, 2, f2 * listener.player.audioFocusManager.volumeMultiplier);
        }
    }

    public final void updateState(int focusState) {
        Marker6 callback = this.callback;
        if (callback != null) {
            app.ads3.VideoSurfaceListener listener = (app.ads3.VideoSurfaceListener) callback;
            boolean isPlaying = listener.player.isPlaying();
            // The second argument is 2 only while the player is playing and the state is not 1;
            // otherwise it is 1.
            listener.player.applyFocusState(focusState, isPlaying && focusState != 1 ? 2 : 1, isPlaying);
        }
    }
}
