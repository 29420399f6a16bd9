/*
 * Receives audio focus changes from the platform and posts each one, with its focus code, to the
 * given handler as a FocusChangeTask, so the handling runs on that handler's thread.
 */
package app.ads3;

import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final Handler handler;
    public final AudioFocusManager callback;

    public AudioFocusListener(AudioFocusManager audioFocusManager, Handler handler) {
        this.callback = audioFocusManager;
        this.handler = handler;
    }

    @Override
    public final void onAudioFocusChange(int i) {
        this.handler.post(new FocusChangeTask(this, i));
    }
}
