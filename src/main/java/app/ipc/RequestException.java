/*
 * A checked exception for failed IPC requests, which can wrap a SecurityException cause.
 */
package app.ipc;

public final class RequestException extends Exception {
    public RequestException(String errorReason, SecurityException e) {
        super(errorReason, e);
    }
}
