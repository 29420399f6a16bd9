/*
 * A future that is already failed with the given throwable as soon as it is constructed.
 */
package app.ads3;

public final class ExceptionWrapper extends ChainedFuture {
    public ExceptionWrapper(Throwable th) {
        setException(th);
    }
}
