package app.ads3;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * The SDK's own ExoPlayer adapter: a VolumePlayer (the stand-in) that also counts the bytes it loads,
 * as the listener of the HTTP data sources it reads through.
 */
public class ByteCounter extends VolumePlayer implements EventSink2 {
    /** The ad view host whose JS bridge is told of the playing media's metadata (DispatchTask). */
    public WeakReference reference;
    /** The bytes the data sources read for this player. */
    public long totalBytes;

    public ByteCounter(Context context, PlayerConfig config, ViewHost host) {
        super(context, config, host);
        this.reference = new WeakReference(host);
    }

    @Override
    public void onUpdate(Object target, EventData data) {
        onTransferStart(target);
    }

    @Override
    public void onEvent(int value) {
        this.totalBytes += value;
    }

    /** A data source opened. The stand-in plays through the platform player, which keeps no list of sources. */
    public void onTransferStart(Object source) {
    }
}
