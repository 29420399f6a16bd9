/*
 * Builds one of three objects on each get call, chosen by caseId, from six injected providers.
 * Case 0 builds a Session2, case 1 an AdUnitSupplier, and any other value an AdLoaderSession. Some
 * providers are cast to narrower types and read through their own methods instead of get, so what
 * each one must be depends on the case, not on its field name. Each call to get builds a new
 * instance.
 */
package app.ads3;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory7 implements ProviderContract {
    public final int caseId;
    public final Provider3 clientProvider;
    public final Provider3 clockProvider;
    public final Provider3 contextProvider;
    public final Provider3 executorProvider;
    public final Provider3 configProvider;
    public final Provider3 stringProvider;

    @Override
    public Object get() {
        switch (caseId) {
            case 0:
                // In case 0, contextProvider must be a ContextProvider2, because the context is
                // read through getContext2.
                Context context = ((ContextProvider2) ((ContextProvider2) contextProvider)).getContext2();
                PatternMatcher patternMatcher = (PatternMatcher) executorProvider.get();
                EventLogger eventLogger = (EventLogger) stringProvider.get();
                // clientProvider must be a Holder here, and the logger is taken from its value
                // field instead of from get.
                Logger2 logger = (Logger2) ((Holder) clientProvider).value.logger;
                // The logger is checked with checkProvidesNotNull before Session2 is built.
                Preconditions.checkProvidesNotNull(logger);
                // configProvider must be a ResultProvider4 in case 0, because the response is read
                // through getResult.
                AdResponse adResponse = ((ResultProvider4) configProvider).getResult();
                AdBridge2 adBridge2 = (AdBridge2) clockProvider.get();
                return new Session2(context, patternMatcher, eventLogger, logger, adResponse, adBridge2);
            case 1:
                ExecutorKey executorKey = ThreadPools.defaultExecutor;
                Preconditions.checkProvidesNotNull(executorKey);
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) executorProvider.get();
                String str = (String) stringProvider.get();
                // In case 1, configProvider must be a DataSource, and clientProvider's get result
                // is cast to Context.
                return new AdUnitSupplier(executorKey, scheduledExecutorService, str, (Context) clientProvider.get(), ((DataSource) configProvider).get(), (ConfigHolder) clockProvider.get());
            default:
                ConfigHolder configHolder = (ConfigHolder) contextProvider.get();
                // In this case clockProvider must be a SessionProvider2, and its session is read
                // through getSession.
                return new AdLoaderSession(configHolder, (Context) executorProvider.get(), (String) stringProvider.get(), (AdLoaderFactory) clientProvider.get(), (AdLoaderBridge) configProvider.get(), ((SessionProvider2) clockProvider).getSession());
        }
    }

    /**
     * caseId is the last argument, and every other case value falls through to the default branch.
     */
    public ServiceFactory7(ProviderContract contextProvider, Provider3 executorProvider, Provider3 stringProvider, Provider3 clientProvider, Provider3 configProvider, Provider3 clockProvider, int i) {
        this.caseId = i;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.stringProvider = stringProvider;
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
    }
}
