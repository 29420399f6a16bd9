package app.ads3;

import java.io.IOException;

/**
 * A read from a ByteReader that failed in its source.
 */
public final class IoFailure extends IOException {
    public IoFailure(String message) {
        super(message);
    }
}
