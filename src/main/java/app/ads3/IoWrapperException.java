/*
 * IOException subtype that adds no state of its own; its constructors pass a message, an
 * IOException cause, or both straight to IOException.
 */
package app.ads3;

import java.io.IOException;

public class IoWrapperException extends IOException {
    public IoWrapperException(String message) {
        super(message);
    }

    public IoWrapperException(IOException cause) {
        super(cause);
    }

    public IoWrapperException(String message, IOException cause) {
        super(message, cause);
    }
}
