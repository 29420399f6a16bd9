/*
 * Turns a result into an ExecutionResult by one of two paths, chosen by mode. The untyped argument
 * and owner fields are cast per path: mode 0 needs a ThrottledConfigFetcher and a Ticket, and
 * every other mode needs an ErrorHolder and a RequestHandler, or a ClassCastException follows.
 * Mode 0 builds an ad view and a service component, starts a fetch, and returns a FlushTask
 * transform of the view's wrapped future. The other path reruns the handler under a timeout,
 * registers reporting on the timed result and returns it.
 */
package app.ads3;

import ads.client.AdListener;

import app.util.FutureUtils;
import java.util.concurrent.TimeUnit;

/**
 * Converts a result in one of two modes: mode 0 creates and loads an ad view for the response,
 * any other mode runs the request handler again under the response's render timeout.
 */
public final class AsyncChain implements ResponseConverter {
    public final int mode;
    public final Object argument;
    public final AdResponse environment;
    public final Logger2 binding;
    public final Object owner;

    /**
     * Mode 0 ignores the result; the other modes cast it to Throwable.
     */
    @Override public final ExecutionResult convert(Object result) throws WebViewInitException {
        switch (this.mode) {
            case 0: {
                return this.loadAdView();
            }
            default: {
                return this.handleFailure(result);
            }
        }
    }

    public final ExecutionResult handleFailure(final Object result) throws WebViewInitException {
        ErrorHolder holder =
                (ErrorHolder) this.argument;
        AdResponse outerEnvelope = this.environment;
        Logger2 binding = this.binding;
        RequestHandler handler = (RequestHandler) this.owner;
        Throwable error = (Throwable) result;
        AdServiceProxy svcProxy = Utf8Sequences.create(holder.errorCode, 12);
        svcProxy.setAdNetworkClassName(outerEnvelope.adNetworkClassName);
        svcProxy.build();
        EventLogBuffer tracker = holder.eventLog;
        // The handler's result is bounded by renderTimeoutMs on the holder's scheduler. Callbacks
        // and logging observe this timed result, not the raw one, and it is also what gets
        // returned.
        ExecutionResult timedResult = FutureUtils.withTimeout(handler.handle(binding, outerEnvelope), outerEnvelope.renderTimeoutMs, TimeUnit.MILLISECONDS, holder.scheduler);
        ErrorSource errMode = holder.source;
        tracker.getClass();
        UpdatePayload uFrUp = (UpdatePayload) binding.response.common;
        long startTimestamp = tracker.settingsSource.now();
        String cstmSlotId = outerEnvelope.allocationId;
        // A RequestReporter is registered on the timed result only when the response has an
        // allocation id; it runs on the immediate executor.
        if (cstmSlotId != null) {
            FutureUtils.addCallback(timedResult, new RequestReporter(tracker, startTimestamp, cstmSlotId, outerEnvelope, uFrUp, errMode, binding), ThreadPools.immediateExecutor);
        }
        ReportLogger.log(timedResult, holder.executor, svcProxy, false);
        return timedResult;
    }

    public final ExecutionResult loadAdView() throws WebViewInitException {
        ThrottledConfigFetcher configFetcher = (ThrottledConfigFetcher) this.argument;
        AdResponse config = this.environment;
        Logger2 binding = this.binding;
        Ticket owner = (Ticket) this.owner;
        AdViewWrapper adView = configFetcher.logger.create(configFetcher.store.executor, config, (UpdatePayload) binding.response.common);
        adView.setAnalyticsLoggingEnabled(config.analyticsLoggingEnabled);
        // The ResultListener is created empty so the OverlayLauncher can hold it before the
        // component exists; the attach call after the component is created links the two.
        final ResultListener serviceHolder = new ResultListener();
        owner.getClass();
        AdFactory adFactory = configFetcher.repository;
        SubscriptionFactory subscriptionFactory = new SubscriptionFactory(new OverlayLauncher(configFetcher.context, configFetcher.settings, serviceHolder, config, adView, configFetcher.store, configFetcher.enabled, configFetcher.clock), adView);
        AdServiceComponent adServiceComponent =
                adFactory.create(new AdRequestWrapper(binding, config, null), subscriptionFactory);
        serviceHolder.attach(adServiceComponent);
        adServiceComponent.getUpdater().addListener(new AdViewUpdateListener(adView), ThreadPools.immediateExecutor);
        AdListener listener;
        // The clock doubles as the fetch listener only when the fetcher is enabled; otherwise
        // fetch gets null.
        if (configFetcher.enabled) {
            listener = configFetcher.clock;
        }
        else {
            listener = null;
        }
        adServiceComponent.getFetcher().fetch(adView, true, listener);
        adServiceComponent.getFetcher();
        AdResponseParser ad = config.ad;
        // The returned result comes from applying a FlushTask, on the fetcher's executor, to the
        // future from ComponentContainer.wrap.
        final ExecutionResult submittedTwice =
                FutureUtils.transform(ComponentContainer.wrap(adView, ad.primary, ad.secondary),
                        new FlushTask(adView, config, adServiceComponent), configFetcher.executor);
        return submittedTwice;
    }

    public AsyncChain(Object argument, AdResponse environment, Logger2 binding, Object owner, int mode) {
        this.mode = mode;
        this.argument = argument;
        this.environment = environment;
        this.binding = binding;
        this.owner = owner;
    }
}
