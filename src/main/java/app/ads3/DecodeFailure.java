package app.ads3;

import java.io.IOException;

/**
 * A read from a ByteReader whose data failed to decode.
 */
public final class DecodeFailure extends IOException {
    public DecodeFailure(String message) {
        super(message);
    }
}
