package app.ads3;

import app.measurement2.AnalyticsHelper;
import android.content.Context;

import java.util.Collections;
import java.util.Set;

/**
 * The constructor fixes the mode. The AnalyticsHelperSource constructor selects mode 1 and the
 * Provider3 constructor selects mode 0.
 */
public final class ProviderFactory implements ProviderContract {
    // 0 provides a single-element set, 1 provides a task bound to the default executor
    public final int mode;
    public final Provider3 source;
    /**
     * Only the mode 1 constructor assigns this, so it stays null in mode 0.
     */
    public Provider3 fallback;

    public ProviderFactory(AnalyticsHelperSource sourceProvider) {
        Logger4 logger4 = Constants2.DEFAULT_FALLBACK;
        this.mode = 1;
        this.source = sourceProvider;
        this.fallback = logger4;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                // A new task is built on every call; nothing is cached.
                LifecycleGate lifecycleGate = (LifecycleGate) this.source.get();
                ExecutorTask bridge = new ExecutorTask(lifecycleGate, ThreadPools.immediateExecutor);
                Set singleton = Collections.singleton(bridge);
                Preconditions.checkProvidesNotNull(singleton);
                return singleton;
            // Every mode other than 0 lands here and casts source to AnalyticsHelperSource. That
            // cast holds only for instances built by the AnalyticsHelperSource constructor.
            default:
                AnalyticsHelperSource fallbackProvider = (AnalyticsHelperSource) this.source;
                Context context = ((ContextProvider2) fallbackProvider.contextProvider).getContext2();
                Provider3 provider3 = fallbackProvider.bridgeProvider;
                FirebaseAnalyticsBridge firebaseAnalyticsBridge = (FirebaseAnalyticsBridge) provider3.get();
                AnalyticsHelper firebaseAnalyticsSdk = new AnalyticsHelper(context, firebaseAnalyticsBridge);
                ExecutorKey executorKey = ThreadPools.defaultExecutor;
                Preconditions.checkProvidesNotNull(executorKey);
                return new ExecutorTask(firebaseAnalyticsSdk, executorKey);
        }
    }

    public ProviderFactory(Provider3 source) {
        this.mode = 0;
        this.source = source;
    }
}
