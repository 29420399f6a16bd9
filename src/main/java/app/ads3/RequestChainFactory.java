/*
 * Turns a finished step into the next stage of an ad request chain. convert builds an ad view for
 * the response and wires it into a new session with an app-open launcher. It returns a future that
 * loads the response's HTML into that view. The DeferredRequestHandler supplies the stores,
 * network settings, logger and executor, while the response and the logger supply data for this
 * request.
 */
package app.ads3;

import app.util.FutureUtils;

public final class RequestChainFactory implements ResponseConverter {
    public final DeferredRequestHandler factory;
    public final AdResponse request;
    public final Logger2 config;
    public final Signal callback;

    public RequestChainFactory(DeferredRequestHandler deferredRequestHandler, AdResponse adResponse, Logger2 logger2, Signal resultCallback) {
        this.factory = deferredRequestHandler;
        this.request = adResponse;
        this.config = logger2;
        this.callback = resultCallback;
    }

    @Override
    public final ExecutionResult convert(Object obj) throws WebViewInitException {
        DeferredRequestHandler handler = this.factory;
        AdResponse adResponse = this.request;
        Logger2 logger2 = this.config;
        Signal callback = this.callback;
        AdViewWrapper adView = handler.localStore.createAdLoader(handler.networkClient.requestSettings, adResponse, (UpdatePayload) logger2.response.common);
        adView.setInteractive(adResponse.analyticsLoggingEnabled);
        // getClass() makes a null callback fail fast with NullPointerException before any session
        // is created.
        callback.getClass();
        ResultListener resultListener = new ResultListener();
        ConfigStore sessionFactory = handler.configStore;
        AdRequestWrapper adRequestWrapper = new AdRequestWrapper(logger2, adResponse, null);
        VersionInfo versionInfo = handler.retryPolicy;
        AdRequestInfo2 adRequestInfo2 = handler.networkClient;
        VolumeController clock = handler.logger;
        boolean enabled = handler.enabled;
        AppOpenAdLauncher appOpenAdLauncher = new AppOpenAdLauncher(versionInfo, resultListener, adResponse, adView, adRequestInfo2, enabled, clock);
        SubscriptionFactory subscriptionFactory = new SubscriptionFactory(appOpenAdLauncher, adView);
        int closeTimeMs = adResponse.adCloseTimeMs;
        // The session gets the response's close time in milliseconds, wrapped in BitFlags.
        SessionComponent session = sessionFactory.create(adRequestWrapper, subscriptionFactory, new BitFlags(closeTimeMs));
        // The handler's logger is passed only when the handler is enabled, otherwise null.
        session.getSettings2().apply(adView, false, handler.enabled ? handler.logger : null);
        // The listener was built before the session existed, so it is bound here, after create
        // returns.
        resultListener.setSession(session);
        // SessionCloser runs on the immediate executor, on whichever thread completes the settings
        // future.
        session.getSettings().addListener(new SessionCloser(adView), ThreadPools.immediateExecutor);
        session.getSettings2();
        AdResponseParser parser = adResponse.ad;
        // The view is loaded with the parser's HTML and base URL, and the result is mapped through
        // ListenerAdapter on the handler's executor.
        return FutureUtils.transform(ComponentContainer.create(adView, parser.html, parser.baseUrl), new ListenerAdapter(adView, adResponse, session), handler.executor);
    }
}
