/*
 * IOException subtype that carries only a message.
 */
package error;

import java.io.IOException;

public final class ErrorException extends IOException {

    public ErrorException(final String s) {
        super(s);
    }

}
