package oblanex;

import java.io.IOException;

/** A zip stream that can't be read on, such as an entry too large for its size field. */
public final class ZipStreamException extends IOException {
    public ZipStreamException(String message) {
        super(message);
    }
}
