package app.ads3;

import android.content.Context;
import android.os.Handler;

import java.nio.ByteBuffer;

/**
 * STAND-IN for the audio renderer of the ad SDK's bundled player (a renderer, not rebuilt): it keeps
 * what SyncAdapter.createRenderers builds it from, accepts every format and plays nothing.
 */
public final class AudioTrackRenderer extends BufferHolder {
    public final Context context;
    public final Handler handler;
    public final VideoSurfaceListener listener;
    public final OutputSink sink;
    public final ListenerDispatcher2 listenerDispatcher;

    public AudioTrackRenderer(Context context, Handler handler, VideoSurfaceListener listener, OutputSink sink) {
        this.context = context;
        this.handler = handler;
        this.listener = listener;
        this.sink = sink;
        this.listenerDispatcher = new ListenerDispatcher2(handler, listener);
    }

    @Override
    public AudioFormatInfo transform(AudioFormatInfo format) {
        return format;
    }

    /** The samples are consumed and dropped. */
    @Override
    public void write(ByteBuffer buffer) {
        buffer.position(buffer.limit());
    }
}
