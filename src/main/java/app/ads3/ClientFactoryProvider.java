/*
 * Builds a TimeoutFallbackSource on each get call. It takes the service config and the scheduled
 * executor from their providers, and reads the is_gbid extra and debugMode from the ad request
 * parcels reached through the two flag providers.
 */
package app.ads3;

import java.util.concurrent.ScheduledExecutorService;

public final class ClientFactoryProvider implements ProviderContract
{
	public final Provider3 configProvider;
	public final Provider3 gbidProvider;
	public final Provider3 flagProvider;
	public final Provider3 handleProvider;
	public final Provider3 scheduledExecutorProvider;
	@Override public final Object get()
	{
		ServiceState config = (ServiceState) this.configProvider
			.get();
		// The casts depend on the constructor's parameter types: the fields are typed Provider3
		// but hold a GbidFlagProvider, a ValueSupplier3 and a TagReader.
		AdRequestParcel adRequestParcel = ((AdRequestParcel)((GbidFlagProvider)this.gbidProvider)
			.owner.input);
		boolean isGbid = Boolean.valueOf(adRequestParcel
			.extras
			.getBoolean("is_gbid"));
		AdRequestParcel adRequestParcel2 = ((AdRequestParcel)((ValueSupplier3)this.flagProvider)
			.owner.input);
		boolean isDebugMode = Boolean.valueOf(adRequestParcel2
			.debugMode
					);
		ExecutorKey executorKey = ThreadPools.defaultExecutor;
		// The default executor key and the module's tag are only null-checked here; a null fails
		// before anything is built.
		Preconditions.checkProvidesNotNull(executorKey);
		Preconditions.checkProvidesNotNull(((TagReader)this.handleProvider)
			.module
			.getTag());
		ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.scheduledExecutorProvider
			.get();
		return new TimeoutFallbackSource(config, isGbid, isDebugMode, executorKey,
			scheduledExecutorService);
	}
	
	public ClientFactoryProvider(Provider3 configProvider, GbidFlagProvider gbidProvider,
			ValueSupplier3 flagProvider, TagReader handleProvider,
			Provider3 scheduledExecutorProvider)
	{
		
		this.configProvider = configProvider;
		this.gbidProvider = gbidProvider;
		this.flagProvider = flagProvider;
		this.handleProvider = handleProvider;
		this.scheduledExecutorProvider = scheduledExecutorProvider;
	}
}
