package app.ads3;

import java.io.IOException;

/**
 * A read from a ByteReader that had no room left for the data.
 */
public final class BufferOverflow extends IOException {
    public BufferOverflow(String message) {
        super(message);
    }
}
