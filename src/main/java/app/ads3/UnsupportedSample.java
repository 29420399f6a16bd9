package app.ads3;

import java.io.IOException;

/**
 * A read from a ByteReader that met a sample it can't handle.
 */
public final class UnsupportedSample extends IOException {
    public UnsupportedSample(String message) {
        super(message);
    }
}
