/*
 * Provider3 that builds one of two objects from the same eight constructor slots, chosen by
 * providerId. get resolves dependencies on every call. It calls get on some slots, and for others
 * it casts the slot to a concrete type and reads from it directly. Nothing is cached, so each call
 * constructs a new TimeoutFetcher or AdLoaderFactory.
 */
package app.ads3;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class FactoryProvider implements Provider3
{
    public final Provider3 dataSourceProvider;
    public final Provider3 bandwidthProvider;
    public final Provider3 eventBusProvider;
    public final int providerId;
    public final Provider3 contextProvider;
    public final Provider3 executorProvider;
    public final Provider3 controllerProvider;
    public final Provider3 trackSelectorProvider;
    
    /**
     * Id 0 builds a TimeoutFetcher; any other id builds an AdLoaderFactory. For id 0,
     * executorProvider must be a ValueHolder2, controllerProvider a ContextProvider2 and
     * eventBusProvider a TagReader. Otherwise the casts fail before anything is built.
     */
    @Override
    public final Object get() {
        switch (providerId) {
            case 0:
            {
                Integer.valueOf(((ValueHolder2)this.executorProvider).reader.bytesRead).intValue();
                final ContextProvider2 contextProvider2 = (ContextProvider2)this.controllerProvider;
                contextProvider2.getContext2();
                final ServiceState serviceState = (ServiceState)this.trackSelectorProvider.get();
                final ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService)this.dataSourceProvider.get();
                // The shared default executor comes from ThreadPools rather than from a slot, and
                // it must be non-null or construction stops here.
                final ExecutorKey defaultExecutor = ThreadPools.defaultExecutor;
                Preconditions.checkProvidesNotNull(defaultExecutor);
                // Construction fails when the TagReader's module returns a null tag.
                Preconditions.checkProvidesNotNull(((TagReader)this.eventBusProvider).module.getTag());
                return new TimeoutFetcher(serviceState, scheduledExecutorService, defaultExecutor);
            }
            default:
            {
                // Dependencies are fetched in this order, so a provider that throws stops
                // construction before any later provider is called.
                final Context context = (Context)this.contextProvider.get();
                final Executor executor = (Executor)this.executorProvider.get();
                final ConfigHolder configHolder = (ConfigHolder)this.controllerProvider.get();
                // For this branch trackSelectorProvider must be a DependencyFactory and
                // eventBusProvider a SessionProvider2.
                final RequestHandler2 requestHandler = ((DependencyFactory)this.trackSelectorProvider).get();
                final LoadListener coordinator = (LoadListener)this.dataSourceProvider.get();
                // A new AdRequestBuilder is made on each call rather than taken from a slot.
                return new AdLoaderFactory(context, executor, configHolder, requestHandler, coordinator, new AdRequestBuilder(), ((SessionProvider2)this.eventBusProvider).getSession());
            }
        }
    }

	/**
	 * Each slot means different things per providerId. For example, dataSourceProvider yields the
	 * ScheduledExecutorService for id 0 and the LoadListener otherwise.
	 */
	public FactoryProvider(final Provider3 contextProvider, final Provider3 executorProvider, 
			final Provider3 controllerProvider, final Provider3 trackSelectorProvider, 
			final Provider3 dataSourceProvider, final Provider3 bandwidthProvider, 
			final Provider3 eventBusProvider, int providerId) {
        // providerId is final, so a given instance always builds the same kind of object.
        this.providerId = providerId;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.controllerProvider = controllerProvider;
        this.trackSelectorProvider = trackSelectorProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.bandwidthProvider = bandwidthProvider;
        this.eventBusProvider = eventBusProvider;
    }
}
