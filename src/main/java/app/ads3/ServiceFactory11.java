/*
 * Provider whose kind picks which object each get builds from four injected providers: 0 an
 * AdContainer, 1 an AdViewController, any other value a DeferredTaskFactory. Each branch casts the
 * providers to the module types it needs. A factory wired for one kind therefore fails with a
 * ClassCastException if its providers suit another.
 */
package app.ads3;

import android.content.Context;

public final class ServiceFactory11
        implements Provider3 {
    public final int kind;
    public final Provider3 contextProvider;
    public final Provider3 dependencyProvider;
    public final Provider3 executorProvider;
    public final Provider3 clientProvider;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                Context context = ((ContextModule) this.contextProvider).getContext2();
                AdWebView adWebView = ((WebViewModule) this.dependencyProvider).holder.webView;
                return new AdContainer(context, adWebView, ((ResultProvider4) this.executorProvider).getResult(), ((SessionProvider2) this.clientProvider).getSession());
            }
            case 1: {
                AdLoaderFactory2 adLoaderFactory2 = (AdLoaderFactory2) this.contextProvider.get();
                AdSessionHolder adSessionHolder = (AdSessionHolder) ((AdSessionModule) this.dependencyProvider).owner.adSession;
                // Null checks guard the session holder, the view tracker and the default executor
                // key before they are passed on.
                Preconditions.checkProvidesNotNull(adSessionHolder);
                VideoViewHandler videoViewHandler = (VideoViewHandler) this.executorProvider.get();
                ViewTracker viewTracker = (ViewTracker) ((ViewTrackerModule) this.clientProvider).provider.get();
                Preconditions.checkProvidesNotNull(viewTracker);
                return new AdViewController(adLoaderFactory2, adSessionHolder, videoViewHandler, viewTracker);
            }
            default: {
                // This branch ignores contextProvider and takes its executor from ThreadPools
                // instead.
                ExecutorKey executorKey = ThreadPools.defaultExecutor;
                Preconditions.checkProvidesNotNull(executorKey);
                CacheState cacheState = (CacheState) this.dependencyProvider.get();
                AdRequestInfo2 adRequestInfo2 = ((AdRequestInfoModule) this.executorProvider).getRequestInfo();
                String text = (String) this.clientProvider.get();
                return new DeferredTaskFactory(executorKey, cacheState, adRequestInfo2, text);
            }
        }
    }

    /**
     * kind is the last argument, after the four providers.
     */
    public ServiceFactory11(Provider3 contextProvider, Provider3 dependencyProvider, Provider3 executorProvider, Provider3 clientProvider, int kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
        this.executorProvider = executorProvider;
        this.clientProvider = clientProvider;
    }
}
