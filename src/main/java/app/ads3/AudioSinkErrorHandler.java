/*
 * Logs audio sink errors and forwards each one to the owner's listener dispatcher, on that
 * dispatcher's handler.
 */
package app.ads3;

import android.os.Handler;

public final class AudioSinkErrorHandler {
    public final AudioTrackRenderer owner;

    public AudioSinkErrorHandler(AudioTrackRenderer audioRendererHost) {
        this.owner = audioRendererHost;
    }

    public final void onError(Exception exception) {
        Logs.error("MediaCodecAudioRenderer", "Audio sink error", exception);
        ListenerDispatcher2 listenerDispatcher2 = this.owner.listenerDispatcher;
        Handler handler = listenerDispatcher2.handler;
        // With no handler the error is only logged, and listeners never hear of it.
        if (handler != null) {
            handler.post(new DispatchTask2(listenerDispatcher2, exception));
        }
    }
}
