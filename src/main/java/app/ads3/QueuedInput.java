package app.ads3;

import android.media.MediaCodec;

/**
 * One input buffer waiting to be queued to the codec: its index (mode), its size (keyLength),
 * its presentation time (timestamp) and its flags (iv); cryptoInfo is set for a secure buffer.
 */
public final class QueuedInput {
    public int mode;
    public int keyLength;
    public long timestamp;
    public int iv;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
}
