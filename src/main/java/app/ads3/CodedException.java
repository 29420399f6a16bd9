/*
 * Checked exception that carries a numeric error code and a retry delay in milliseconds, alongside
 * the usual message and cause.
 */
package app.ads3;

public class CodedException extends Exception {
    final public int code;
    final public long retryAfterMillis;

    public CodedException(final String msg, final Throwable ex, final int error, final long retryAfterMillis) {
        super(msg, ex);
        this.code = error;
        this.retryAfterMillis = retryAfterMillis;
    }
}
