/*
 * A future whose cancel releases its ServiceHolder3 before cancelling the inherited
 * ResultListener.
 */
package app.ads3;

public final class CancellableFuture extends ResultListener {
    public final ServiceHolder3 holder;

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        ServiceHolder3.release(holder);
        return super.cancel(mayInterruptIfRunning);
    }

    public CancellableFuture(ServiceHolder3 serviceHolder3) {
        this.holder = serviceHolder3;
    }
}
