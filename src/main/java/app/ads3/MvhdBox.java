package app.ads3;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/** The movie header box: the movie's time scale and its duration in that scale. */
public final class MvhdBox extends MappedMemoryParser {
    public long timescale;
    public long duration;

    public MvhdBox() {
        super("mvhd");
    }

    @Override
    public final void parse(ByteBuffer buffer) {
        int version = buffer.get() & 0xff;
        // The flags, then the creation and modification times: 64-bit in version 1, else 32-bit.
        int timeSize = version == 1 ? 8 : 4;
        ((Buffer) buffer).position(buffer.position() + 3 + 2 * timeSize);
        timescale = buffer.getInt() & 0xffffffffL;
        duration = version == 1 ? buffer.getLong() : buffer.getInt() & 0xffffffffL;
        ((Buffer) buffer).position(buffer.limit());
    }
}
