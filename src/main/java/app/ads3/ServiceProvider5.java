/*
 * Builds a new UrlSink on each get(). It takes the provider's context, the shared default
 * executor, an AdConfig and a CuiMonitor. The constructor requires a ContextProvider2, so the cast
 * in get() matches it.
 */
package app.ads3;

import android.content.Context;

public final class ServiceProvider5 implements ProviderContract {
	public final Provider3      contextProvider;
	public final Provider3       configProvider;
	public final Provider3     sessionProvider;

	@Override
	public final Object get() {
		Context context = ((ContextProvider2)contextProvider).getContext2();
		ExecutorWrapper executor = ThreadPools.defaultExecutor;
		// Fails here if the shared default executor is missing, before any other provider is
		// called.
		Preconditions.checkProvidesNotNull(executor);
		AdConfig config = (AdConfig) configProvider.get();
		CuiMonitor monitor = (CuiMonitor) sessionProvider.get();
		return new UrlSink(
						context,
						executor,
						config,
						monitor);
	}

	public ServiceProvider5(
				ContextProvider2  contextProvider,
				 Provider3      configProvider,
				 Provider3     sessionProvider) {
		this.contextProvider        = contextProvider;
		this.configProvider  = configProvider;
		this.sessionProvider = sessionProvider;
	}
}
