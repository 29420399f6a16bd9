/*
 * Moves the outcome of one ExecutionResult into slot index of a FutureAggregator. Cancellation of
 * the input drops the aggregator's result and cancels it, a value goes to setResult, and a failure
 * goes to setException. clear(null) runs in the finally block on every path, including the early
 * return after cancellation.
 */
package app.ads3;

import app.util.FutureUtils;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureResultRunnable implements Runnable {

    public final int index;

    public final FutureAggregator future;

    public final ExecutionResult pending;

    @Override
    public final void run() {
        var future = this.future;
        Future pending = this.pending;
        int index = this.index;
        // Fails with NullPointerException here if no aggregator was supplied.
        future.getClass();
        try {
            if (pending.isCancelled()) {
                future.result = null;
                // Passing false cancels without requesting interruption.
                future.cancel(false);
                return;
            }
            Throwable cause;
            try {
                future.setResult(index, FutureUtils.getDone(pending));
                return;
            } catch (ExecutionException e) {
                // The unwrapped cause is reported, not the ExecutionException around it.
                cause = e.getCause();
            } catch (RuntimeException | Error e) {
                cause = e;
            }
            future.setException(cause);
        } finally {
            future.clear(null);
        }
    }

    public FutureResultRunnable(FutureAggregator future, ExecutionResult pending, int index) {
        this.future = future;
        this.pending = pending;
        this.index = index;
    }
}
