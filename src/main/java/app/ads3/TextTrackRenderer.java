package app.ads3;

import android.content.Context;
import android.os.Handler;

import java.nio.ByteBuffer;

/**
 * STAND-IN for the text (caption) renderer of the ad SDK's bundled player (a renderer, not rebuilt):
 * it keeps what SyncAdapter.createRenderers builds it from, accepts every format and shows nothing.
 */
public final class TextTrackRenderer extends BufferHolder {
    public final Context context;
    public final Handler handler;
    public final VideoSurfaceListener output;

    public TextTrackRenderer(Context context, Handler handler, VideoSurfaceListener output) {
        this.context = context;
        this.handler = handler;
        this.output = output;
    }

    @Override
    public AudioFormatInfo transform(AudioFormatInfo format) {
        return format;
    }

    /** The cue data is consumed and dropped. */
    @Override
    public void write(ByteBuffer buffer) {
        buffer.position(buffer.limit());
    }
}
