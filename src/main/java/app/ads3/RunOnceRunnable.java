/*
 * Runs the pending task at most once: getAndSet(null) takes it atomically, so later or concurrent
 * runs find null.
 */
package app.ads3;

import java.util.concurrent.atomic.AtomicReference;

public final class RunOnceRunnable implements Runnable
{
	public final AtomicReference pending;

	public RunOnceRunnable(AtomicReference pending)
	{
		this.pending = pending;
	}

	@Override
	public final void run()
	{
		Runnable task = (Runnable)pending.getAndSet(null);
		if (task != null)
		{
			task.run();
		}
	}
}
