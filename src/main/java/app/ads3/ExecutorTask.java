/*
 * Immutable pairing of a task object with the Executor meant to run it.
 */
package app.ads3;

import java.util.concurrent.Executor;

public final class ExecutorTask {
	public final Object task;
	public final Executor executor;

	public ExecutorTask(Object task, Executor executor) {
		this.task = task;
		this.executor = executor;
	}
}
