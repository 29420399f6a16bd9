package app.ads3;

import java.io.IOException;

/**
 * A read from a ByteReader whose data could not be parsed.
 */
public final class CorruptData extends IOException {
    public CorruptData(String message) {
        super(message);
    }
}
