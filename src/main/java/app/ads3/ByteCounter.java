package app.ads3;

import android.content.Context;

import java.lang.ref.WeakReference;

/** The SDK's own ExoPlayer adapter: a VolumePlayer (the stand-in) that also counts the bytes it loads. */
public class ByteCounter extends VolumePlayer {
    /** The ad view host whose JS bridge is told of the playing media's metadata (DispatchTask). */
    public WeakReference reference;

    public ByteCounter(Context context, PlayerConfig config, ViewHost host) {
        super(context, config, host);
        this.reference = new WeakReference(host);
    }
}
