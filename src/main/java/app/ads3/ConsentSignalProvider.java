package app.ads3;

import android.content.Context;

import app.util.FutureUtils;
import app.tasks.Task2;
import ads.client.AdsServices;
import x4.AppSetIdClient;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ConsentSignalProvider implements TrackGroupSource
{
	public final ServiceState executorSupplier;
	public final Context context;
	public final Clock2 taskRunner;
	public final ScheduledExecutorService scheduler;
	public AppSetIdClient signalClient;

	/**
	 * A private SignalClient is created only when the shared-client flag is off at construction
	 * time. Otherwise the field stays null.
	 */
	public ConsentSignalProvider (final Context context,final ServiceState executorSupplier,final ScheduledExecutorService scheduler, final ExecutorKey taskRunner)
	{
		// A client of its own is only needed when the shared one is not used.
		final BooleanFlag s2SignalFlag = ClickKeys.sharedSignalClientEnabled;
		if (!(Boolean) AdsServices.INSTANCE.rpService.getValue(s2SignalFlag))
		{
			signalClient = new AppSetIdClient(context);
		}

		this.context = context;
		this.executorSupplier = executorSupplier;
		this.scheduler = scheduler;
		this.taskRunner = taskRunner;
	}

	@Override public final ExecutionResult getTrackGroups ()
	{
		final BooleanFlag signalFlag = ClickKeys.signalEnabled;
		// When the signal is disabled by either flag, the result is a completed future holding
		// PvidBundleWriter(null, -1), not a failure.
		if (!(Boolean) AdsServices.INSTANCE.rpService.getValue(signalFlag) || (Boolean) AdsServices.INSTANCE.rpService.getValue(ClickKeys.signalDisabled))
		{
			return FutureUtils.immediateFuture(new PvidBundleWriter(null,-1));
		}

		final ExecutionResult transform;

		final BooleanFlag getAidDirectFlag = ClickKeys.signalFallbackEnabled;
		// Without the fallback flag, the client's task is mapped directly. Its failures propagate
		// to the caller.
		if (!(Boolean) AdsServices.INSTANCE.rpService.getValue(getAidDirectFlag))
		{
			final ExecutionResult appSetIdTask = ResultMapper.map(signalClient.getResultTask());
			transform = FutureUtils.catching(appSetIdTask,ResultMapper2.INSTANCE,ThreadPools.immediateExecutor);
		}
		else
		{
			final Task2 task;
			// The shared path refreshes AppSetIdHolder first and then reads its task under
			// AppSetIdHolder.lock.
			if ((Boolean) AdsServices.INSTANCE.rpService.getValue(ClickKeys.sharedSignalClientEnabled))
			{
				AppSetIdHolder.refreshAppSetId(context,false);
				synchronized (AppSetIdHolder.lock)
				{
					task = AppSetIdHolder.appSetIdTask;
				}
			}
			else
			{
				task = signalClient.getResultTask();
			}

			// A missing task gives the same empty PvidBundleWriter(null, -1) as the disabled case.
			if (task == null)
			{
				return FutureUtils.immediateFuture(new PvidBundleWriter(null,-1));
			}

			ExecutionResult transformAid = FutureUtils.transform(ResultMapper.map(task),ResultMapper.INSTANCE,ThreadPools.immediateExecutor);

			final BooleanFlag timeLimitEnabledFlag = ClickKeys.signalTimeoutEnabled;
			// The optional timeout is applied before the catch below. A timeout is therefore
			// handled by the fallback like any other exception.
			if ((Boolean) AdsServices.INSTANCE.rpService.getValue(timeLimitEnabledFlag))
			{
				final LongFlag timeLimitFlag = ClickKeys.signalTimeoutMs;
				transformAid = FutureUtils.withTimeout(transformAid,(Long) AdsServices.INSTANCE.rpService.getValue(timeLimitFlag), TimeUnit.MILLISECONDS,scheduler);
			}

			// Any Exception from the lookup or the timeout goes to FallbackFunction, which runs on
			// taskRunner.
			transform = FutureUtils.catchingAsync(transformAid,Exception.class,new FallbackFunction(1,ConsentSignalProvider.this),taskRunner);
		}

		return transform;
	}

	@Override public final int getSelectedTrackCount () {return 11;}
}
