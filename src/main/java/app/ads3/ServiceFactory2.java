/*
 * Builds an AppServiceImpl on each get call by pulling its dependencies from the injected
 * providers in a fixed order, so every call yields a new service wired to whatever those providers
 * return at that time. The context and the logger come from typed provider objects rather than
 * from get. The executor key and the logger are checked with Preconditions.checkProvidesNotNull
 * before use.
 */
package app.ads3;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory2 implements ProviderContract {
    public final Provider3 appInfoProvider;
    public final Provider3 appProvider;
    public final Provider3 cacheProvider;
    public final Provider3 configProvider;
    public final Provider3 contextProvider;
    public final Provider3 coreProvider;
    public final Provider3 executorProvider;
    public final Provider3 ipcProvider;
    public final Provider3 loggerProvider;
    public final Provider3 scheduledExecutorProvider;
    public final Provider3 storageProvider;
    public final Provider3 uriProvider;
    public final Provider3 viewProvider;

    @Override
    public final Object get() {
        // The constructor takes a ContextProvider2 for this field, so the cast holds and
        // getContext2 supplies the context.
        Context context2 = ((ContextProvider2) this.contextProvider).getContext2();
        ExecutorKey executorKey = ThreadPools.defaultExecutor;
        Preconditions.checkProvidesNotNull(executorKey);
        Executor executor = (Executor) this.executorProvider.get();
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.scheduledExecutorProvider.get();
        // The logger is read from the Holder's value rather than from a provider call.
        Logger2 logger = (Logger2) ((Holder) this.appProvider).value.logger;
        Preconditions.checkProvidesNotNull(logger);
        // storageProvider is declared as a Provider3 but must be a ResultProvider4, or this cast
        // throws ClassCastException.
        AdResponse adResponse = ((ResultProvider4) this.storageProvider).getResult();
        ConfigOptions optionsConfig = (ConfigOptions) this.configProvider.get();
        EventLogger2 eventLogger2 = (EventLogger2) this.viewProvider.get();
        View webView = (View) this.coreProvider.get();
        AdWebView adWebView = (AdWebView) this.cacheProvider.get();
        TokenHolder tokenHolder = (TokenHolder) this.appInfoProvider.get();
        ViewTraversal viewTraversal = (ViewTraversal) this.uriProvider.get();
        SignalsResult signalsResult = (SignalsResult) this.ipcProvider.get();
        // The providers' results are not kept, so each get asks every provider again.
        return new AppServiceImpl(context2, executorKey, executor, scheduledExecutorService, logger, adResponse, optionsConfig, eventLogger2, webView, adWebView, tokenHolder, viewTraversal);
    }

    /**
     * Only stores the providers; none of them is called until get.
     */
    public ServiceFactory2(ContextProvider2 contextProvider, Provider3 executorProvider, Provider3 scheduledExecutorProvider, Holder appProvider, Provider3 storageProvider, Provider3 configProvider, Provider3 viewProvider, ProviderContract coreProvider, ProviderContract cacheProvider, Provider3 appInfoProvider, Provider3 uriProvider, LoggerProvider loggerProvider, Provider3 ipcProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.appProvider = appProvider;
        this.storageProvider = storageProvider;
        this.configProvider = configProvider;
        this.viewProvider = viewProvider;
        this.coreProvider = coreProvider;
        this.cacheProvider = cacheProvider;
        this.appInfoProvider = appInfoProvider;
        this.uriProvider = uriProvider;
        this.loggerProvider = loggerProvider;
        this.ipcProvider = ipcProvider;
    }
}
