package app.ads3;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * STAND-IN for the second of the two audio processors that MediaTrackRenderer puts in the ad player's
 * processor chain (a renderer part, not rebuilt): it is inactive for every format and passes the
 * samples it is given on unchanged.
 */
public final class ArrayCodec extends BufferHolder {

    @Override
    public AudioFormatInfo transform(AudioFormatInfo format) {
        return AudioFormatInfo.NOT_SET;
    }

    @Override
    public void write(ByteBuffer buffer) {
        ByteBuffer output = ensureCapacity(buffer.remaining());
        output.put(buffer);
        ((Buffer) output).flip();
    }
}
