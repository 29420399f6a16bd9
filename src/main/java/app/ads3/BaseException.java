package app.ads3;

import java.io.IOException;

/**
 * A stream whose data could not be parsed.
 */
public class BaseException extends IOException {
    public BaseException(String message) {
        super(message);
    }
}
