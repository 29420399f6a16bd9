/*
 * Executor wrapper that runs tasks on a delegate. If the delegate rejects a task, it fails the
 * linked ChainedFuture with that RejectedExecutionException instead of throwing to the caller.
 */
package app.ads3;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class RejectionFallbackExecutor implements Executor {
	public final Executor delegate;
	public final ChainedFuture rejectionHandler;

	public RejectionFallbackExecutor(Executor delegate, ChainedFuture rejectionHandler) {
        this.delegate = delegate;
        this.rejectionHandler = rejectionHandler;
    }

	@Override
	public void execute(Runnable task) {
        try {
            delegate.execute(task);
        } catch (RejectedExecutionException rejected) {
            // The rejected task never runs, and other runtime exceptions from the delegate still
            // propagate.
            rejectionHandler.setException(rejected);
        }
    }
}
