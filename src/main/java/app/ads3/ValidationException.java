/*
 * An exception that carries only a message, passed unchanged to BaseException.
 */
package app.ads3;

public final class ValidationException
extends BaseException {
    public ValidationException(String string) {
        super(string);
    }
}
