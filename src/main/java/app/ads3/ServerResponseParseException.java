/*
 * LoadException with the fixed message "unable to parse ServerResponse" that keeps the given
 * throwable as its cause.
 */
package app.ads3;

public final class ServerResponseParseException extends LoadException {
    public ServerResponseParseException(Throwable th) {
        super("unable to parse ServerResponse", th);
    }
}
