/*
 * Audio exception built from a message alone, with fixed values for the other arguments.
 */
package app.ads3;

public final class DefaultErrorException extends AudioException {
    public DefaultErrorException(String str) {
        super(str, null, false, 1);
    }
}
