package app.ads3;

import android.content.Context;
import android.media.AudioManager;

/**
 * Holds a video view's audio focus and volume. The view reads audible, muted and volume to set its
 * player's volume each time it is told through invoke.
 */
public final class PlayerHelper implements AudioManager.OnAudioFocusChangeListener {
    public final AudioManager audioManager;
    public final Callback view;
    public boolean shouldPlay;
    public boolean audible;
    public boolean muted;
    public float volume = 1.0f;

    public PlayerHelper(Context context, Callback view) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.view = view;
    }

    /**
     * Asks for audio focus while the view plays with sound, gives it up otherwise, and tells the
     * view when that changes.
     */
    public final void apply() {
        boolean wantsFocus = shouldPlay && !muted && volume > 0.0f;
        if (wantsFocus && !audible) {
            if (audioManager != null) {
                audible = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
            }
            view.invoke();
        } else if (!wantsFocus && audible) {
            if (audioManager != null) {
                audible = audioManager.abandonAudioFocus(this) != AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
            }
            view.invoke();
        }
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        audible = focusChange > 0;
        view.invoke();
    }
}
