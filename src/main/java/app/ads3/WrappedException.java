/*
 * Unchecked exception that carries another throwable as its cause.
 */
package app.ads3;

public final class WrappedException extends RuntimeException {

    public WrappedException(Throwable e) {
        super(e);
    }
}
