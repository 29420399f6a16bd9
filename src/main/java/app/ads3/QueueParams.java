/*
 * A mutable holder for one buffer-queue call: index, offset, presentation time, flags, and a
 * crypto info object created once per holder.
 */
package app.ads3;

import android.media.MediaCodec;

public final class QueueParams {
    public int index;
    public int offset;
    public long presentationTimeUs;
    public int flags;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
}
