/*
 * Runs a Callable as an AbstractTask and settles a TaskFuture with the outcome. runTask calls the
 * callable. setResult and setException then clear the future's task link and either set the value,
 * fail with the cause, or cancel. checkDone reports the future's own state.
 */
package app.ads3;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class CallableFuture extends AbstractTask {
	
	public final Executor executor;

	public final Callable callable;

	/**
	 * future and resultFuture always hold the same TaskFuture, since the constructor assigns both
	 * from one argument.
	 */
	public final TaskFuture future;
	
	public final TaskFuture resultFuture;

	public CallableFuture(TaskFuture task, Callable callable, Executor executor) {
		super();
		this.resultFuture = task;
		this.future = task;
		this.executor = Objects.requireNonNull(executor);
		this.callable = callable;
	}

	@Override
	public final void setException(Throwable th) {
		TaskFuture task = future;
		task.task = null;
		// An ExecutionException is unwrapped, so the future fails with its underlying cause rather
		// than the wrapper.
		if (th instanceof ExecutionException) {
			th = ((ExecutionException) th).getCause();
		}
		else if (th instanceof CancellationException) {
			// A CancellationException cancels the future without interrupting it and returns
			// before fail is reached.
			task.cancel(false);
            return;
		}
		task.fail(th);
	}

	@Override
	public final void setResult(Object obj) {
		this.future.task = null;
		resultFuture.set(obj);
	}

	@Override
	public final boolean checkDone() {
		return future.isDone();
	}

	@Override
	public final Object runTask() throws Exception {
		return this.callable.call();
	}

	@Override
	public final String describeTask() {
		return this.callable.toString();
	}
}
