/*
 * Runs one of five tasks on target, chosen by taskId. The tasks are setting state 3, draining a
 * CSI report queue, destroying a web view, refreshing cache state, and delivering a pending
 * callback's result with true.
 */
package app.ads3;

import android.text.TextUtils;

import java.util.LinkedHashMap;

import app.core.ServiceLocator;

public final class TaskRunner2 implements Runnable
{
	public final int taskId;
	public final Object target;
	@Override public final void run()
	{
		switch(taskId)
		{
			case 0:{
				((StateTracker)target).setState(
		3
		);
				return; } case 1:{
				CsiReporter reporter = (CsiReporter) target;
		// Loops for the thread's lifetime, blocking on take; only an interrupt ends it, after a
		// warning is logged.
		while (true)
		{
			CsiBatch batch;
			TypedPayload payload;
			try
			{
				batch = (CsiBatch) reporter.queue.take();
				payload = batch.getPayload();
			} catch (InterruptedException interruptedException)
			{
				AdLog.warnWithThrowable("CsiReporter:reporter interrupted",
					(Throwable) interruptedException);
				return;
			}
			// Batches with an empty payload are dropped without reporting.
			if (TextUtils.isEmpty((String) payload.payload))
			{
				continue;
			}
			LinkedHashMap linkedHashMap = reporter.baseParams;
			LinkedHashMap batchParams;
			synchronized (batch.lock)
			{
				// Waits until no one else holds the shared runtime lock.
				synchronized (ServiceLocator.instance.adConfig.lock)
				{
				}
				batchParams = batch.params;
			}
			// Batch params are read under the batch lock, then merged with the reporter's base
			// params outside that lock before reporting.
			LinkedHashMap mergedParams = reporter.merge(linkedHashMap,
				batchParams);
			reporter.report(mergedParams, payload);
		}} case 2:{((AdWebView)(target)).destroy();return;} case 3:{((CacheState)(target)).refresh();return;} default:{
				PendingCallback callback = (PendingCallback) target;
			callback.owner.listener.onResult(callback.result, true);
			return;}
		}
	}
	
	public TaskRunner2(int id, Object target)
	{this.taskId=id;this.target=target;}
}
