/*
 * Serves one of two objects depending on kind. Kind 0 yields a set of executor tasks; any other
 * kind builds an AdLoader from a context, an executor and a component factory.
 */
package app.ads3;

import android.content.Context;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class MultiProvider implements ProviderContract
{
	public final Provider3 contextProvider;
	public final Provider3 settingsProvider;
	public final Provider3 executorProvider;
	public final int kind;
	@Override public final Object get()
	{
		switch(kind)
		{
			case 0:{
			ThreadPool listener = (ThreadPool) this.contextProvider
				.get();
		ExecutorKey executorKey = ThreadPools.defaultExecutor;
		Preconditions.checkProvidesNotNull(executorKey);
		// A null JSON settings value gives an empty set; otherwise the set holds one ExecutorTask
		// bound to the thread pool and the default executor key.
		Set set = (JSONObject) this.settingsProvider.get() == null ? Collections.emptySet() : Collections
			.singleton(new ExecutorTask(listener, executorKey));
		Preconditions.checkProvidesNotNull(set);
		return set;
		} default: {
			Context context = (Context) this.contextProvider
				.get();
		Executor executor = (Executor) this.executorProvider
			.get();
		AppComponentFactory configuration = (AppComponentFactory) this.settingsProvider
			.get();
		return new AdLoader(context, executor, configuration);} 
		}
	}
	
	/**
	 * Argument order differs from field order: the third argument fills settingsProvider.
	 */
	public MultiProvider(Provider3 contextProvider,
			Provider3 executorProvider,
			Provider3 settingsProvider, int kind)
	{
		this.kind = kind;
		this.contextProvider = contextProvider;
		this.executorProvider = executorProvider;
		this.settingsProvider = settingsProvider;
	}
}
