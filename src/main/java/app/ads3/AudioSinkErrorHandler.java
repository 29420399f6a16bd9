package app.ads3;

import android.os.Handler;

public final class AudioSinkErrorHandler {
    public final AudioRendererHost owner;

    public AudioSinkErrorHandler(AudioRendererHost audioRendererHost) {
        this.owner = audioRendererHost;
    }

    public final void onError(Exception exception) {
        ErrorLog.error("MediaCodecAudioRenderer", "Audio sink error", exception);
        ListenerDispatcher2 listenerDispatcher2 = this.owner.listenerDispatcher;
        Handler handler = listenerDispatcher2.handler;
        if (handler != null) {
            handler.post(new DispatchTask2(listenerDispatcher2, exception));
        }
    }
}
