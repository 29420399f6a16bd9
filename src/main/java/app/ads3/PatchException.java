package app.ads3;

import java.io.IOException;

/**
 * A patch that is not in the expected format.
 */
public class PatchException extends IOException {
    public PatchException(String message) {
        super(message);
    }
}
