/*
 * Assembles a new ViewTracker3 from injected providers on each get call. The constructor stores
 * the providers under generic field names. get casts each one back to its concrete type and
 * fetches prefs, request info, tracker config, an event bridge, tracker state, thread pools, an
 * executor and a listener. It then adds the shared scheduled executor from ThreadPools.
 */
package app.ads3;

import java.util.concurrent.Executor;

import app.ads2.AdPrefsManager;

public final class ServiceProvider3 implements ProviderContract {
    public final Provider3 callbacks;
    public final Provider3 executor;
    public final Provider3 scheduler;
    public final Provider3 source1;
    public final Provider3 source2;
    public final Provider3 source3;
    public final Provider3 source4;
    public final Provider3 source5;
    public final Provider3 source6;

    public ServiceProvider3(ResultProvider prefsProvider, DataSource requestInfoSource, Provider3 configProvider, Provider3 eventBridgeProvider, ProviderContract stateProvider, ProviderContract poolsProvider, Provider3 executorProvider, Provider3 listenerProvider) {
        // Field names don't match contents: executor holds the event-bridge provider, scheduler
        // the state provider, and source6 a shared logger.
        Logger4 logger = Constants2.logger;
        this.callbacks = prefsProvider;
        this.source1 = requestInfoSource;
        this.source2 = configProvider;
        this.executor = eventBridgeProvider;
        this.scheduler = stateProvider;
        this.source3 = poolsProvider;
        this.source4 = executorProvider;
        this.source5 = listenerProvider;
        this.source6 = logger;
    }

    @Override
    public final ViewTracker3 get() {
        // The casts need the runtime types passed to the constructor; a Provider3 of another kind
        // fails here with a ClassCastException.
        AdPrefsManager prefsManager = ((ResultProvider) this.callbacks).get();
        AdRequestInfo2 adRequestInfo2 = ((DataSource) this.source1).getRequestInfo();
        TrackerConfig config = (TrackerConfig) this.source2.get();
        EventBridge eventBridge = ((EventBridgeProvider) this.executor).create();
        TrackerState state = (TrackerState) this.scheduler.get();
        ThreadPoolsHolder poolsHolder = (ThreadPoolsHolder) this.source3.get();
        Executor executor2 = (Executor) this.source4.get();
        BoundedScheduledExecutor scheduledExecutorService = ThreadPools.scheduleExecutor;
        // Checks that the shared scheduled executor is set before it is handed to the tracker.
        Preconditions.checkNotNull(scheduledExecutorService);
        TrackerListener listener = (TrackerListener) this.source5.get();
        return new ViewTracker3(prefsManager, adRequestInfo2, config, eventBridge, state, poolsHolder, executor2, scheduledExecutorService, listener);
    }
}
