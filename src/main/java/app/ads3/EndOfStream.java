package app.ads3;

import java.io.IOException;

/**
 * A read from a ByteReader that ran past the end of its data.
 */
public final class EndOfStream extends IOException {
    public EndOfStream(String message) {
        super(message);
    }
}
